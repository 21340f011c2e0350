/*
 * Supplies BaseSingleLionEntityHandler with what it needs for one Category: a new Category
 * instance and the map of names it tracks. Keys are matched exactly and case-sensitively by
 * HashMap, and every value starts at false; how the base class reads or flips those flags is
 * decided there.
 */
package com.renvera.galdera.xml_handlers.single;

import com.renvera.galdera.domains.ordinary.Category;
import com.renvera.galdera.xml_handlers.BaseSingleLionEntityHandler;

import java.util.HashMap;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SingleCategoryHandler extends BaseSingleLionEntityHandler<Category> {

    public SingleCategoryHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    @Override
    protected Category getEntityConstructor() {
        // Returns a fresh Category on each call, so no instance is shared between calls.
        return new Category();
    }

    @Override
    protected HashMap<String, Boolean> getEntityHashMap() {
        // Twenty-one distinct keys are put below; capacity 21 rounds up to a 32-slot table, and
        // with load factor 1.0 the resize threshold is also 32, so the map fills without rehashing
        // and eleven more keys would still fit.
        HashMap<String, Boolean> processingElementHashMap = new HashMap<>(21, 1.0f);
        processingElementHashMap.put("__usn_entity", false);
        processingElementHashMap.put("__usn_field_name", false);
        processingElementHashMap.put("__usn_field_uid_parent", false);
        processingElementHashMap.put("__usn_field_comment", false);
        processingElementHashMap.put("__usn_field_order", false);
        processingElementHashMap.put("__usn_field_collapsed", false);
        processingElementHashMap.put("__usn_field_group", false);
        processingElementHashMap.put("__usn_field_show", false);
        processingElementHashMap.put("__usn_field_favorite", false);

        processingElementHashMap.put("UID", false);
        processingElementHashMap.put("UIDParent", false);
        processingElementHashMap.put("Order", false);
        processingElementHashMap.put("Collapsed", false);
        processingElementHashMap.put("Group", false);
        processingElementHashMap.put("Show", false);
        processingElementHashMap.put("Favorite", false);
        processingElementHashMap.put("Name", false);
        processingElementHashMap.put("Comment", false);
        processingElementHashMap.put("__usn_field_backcolor", false);
        processingElementHashMap.put("BackColor", false);
        processingElementHashMap.put("EmailCreator", false);

        return processingElementHashMap;
    }
}
