/*
 * Gives BaseSingleLionEntityHandler a new Project and the keys it tracks for one project, each
 * starting at false. Compared with the category map it adds IsClosed, Emails and Quiet along with
 * __usn_field_isclosed, __usn_field_quiet and __usn_field_list_members, and has no BackColor keys.
 */
package com.renvera.galdera.xml_handlers.single;

import com.renvera.galdera.domains.ordinary.Project;
import com.renvera.galdera.xml_handlers.BaseSingleLionEntityHandler;

import java.util.HashMap;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SingleProjectHandler extends BaseSingleLionEntityHandler<Project> {

    public SingleProjectHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    @Override
    protected Project getEntityConstructor() {
        return new Project();
    }

    @Override
    protected HashMap<String, Boolean> getEntityHashMap() {
        // Twenty-five distinct keys are put, so no put overwrites another; capacity 23 rounds up
        // to a 32-slot table whose threshold under the default 0.75 load factor is 24, so the 25th
        // put resizes it to 64 slots.
        HashMap<String, Boolean> processingElementHashMap = new HashMap<>(23);
        processingElementHashMap.put("UID", false);
        processingElementHashMap.put("EmailCreator", false);
        processingElementHashMap.put("Name", false);
        processingElementHashMap.put("UIDParent", false);
        processingElementHashMap.put("Comment", false);
        processingElementHashMap.put("Order", false);
        processingElementHashMap.put("Collapsed", false);
        processingElementHashMap.put("Group", false);
        processingElementHashMap.put("Show", false);
        processingElementHashMap.put("Favorite", false);
        processingElementHashMap.put("IsClosed", false);
        processingElementHashMap.put("Emails", false);
        processingElementHashMap.put("__usn_entity", false);
        processingElementHashMap.put("__usn_field_name", false);
        processingElementHashMap.put("__usn_field_uid_parent", false);
        processingElementHashMap.put("__usn_field_comment", false);
        processingElementHashMap.put("__usn_field_order", false);
        processingElementHashMap.put("__usn_field_collapsed", false);
        processingElementHashMap.put("__usn_field_group", false);
        processingElementHashMap.put("__usn_field_show", false);
        processingElementHashMap.put("__usn_field_favorite", false);
        processingElementHashMap.put("__usn_field_isclosed", false);
        processingElementHashMap.put("__usn_field_list_members", false);
        processingElementHashMap.put("Quiet", false);
        processingElementHashMap.put("__usn_field_quiet", false);

        return processingElementHashMap;
    }
}
