/*
 * Supplies BaseSingleLionEntityHandlerNew, not the base used by the category, marker, project and
 * task-file handlers, with a new LTask and the keys it tracks for one task. All 78 keys are
 * lowercase, while those handlers use mixed-case names such as "UID"; since HashMap lookup is
 * case-sensitive, a key matches only a name spelled exactly the same. The keys are plain names,
 * including 22 beginning with "series", and names beginning with __usn_.
 */
package com.renvera.galdera.xml_handlers.single;

import com.renvera.galdera.modern.domains.lion.LTask;
import com.renvera.galdera.xml_handlers.BaseSingleLionEntityHandlerNew;

import java.util.HashMap;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SingleTaskHandler extends BaseSingleLionEntityHandlerNew<LTask> {

    public SingleTaskHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    @Override
    protected LTask getEntityConstructor() {
        // Returns a new LTask on every call, so each call's entity starts from LTask's own
        // defaults.
        return new LTask();
    }

    @Override
    protected HashMap<String, Boolean> getEntityHashMap() {
        // Seventy-eight keys are put below, each once, so no put overwrites an earlier one.
        // Capacity 74 rounds up to a 128-slot table, and with load factor 1.0 the resize threshold
        // is also 128, so the map fills without rehashing and fifty more keys would fit before a
        // resize.
        HashMap<String, Boolean> processingElementHashMap = new HashMap<>(74, 1.0f);
        processingElementHashMap.put("uid", false);
        processingElementHashMap.put("uidparent", false);
        processingElementHashMap.put("orders", false);
        processingElementHashMap.put("ordernew", false);
        processingElementHashMap.put("collapsed", false);
        processingElementHashMap.put("name", false);
        processingElementHashMap.put("comment", false);
        processingElementHashMap.put("status", false);
        processingElementHashMap.put("termbegin", false);
        processingElementHashMap.put("termend", false);
        processingElementHashMap.put("emailperformer", false);
        processingElementHashMap.put("uidproject", false);
        processingElementHashMap.put("uidmarker", false);
        processingElementHashMap.put("readed", false);
        processingElementHashMap.put("performerreaded", false);
        processingElementHashMap.put("ordercustomer", false);
        processingElementHashMap.put("termbegincustomer", false);
        processingElementHashMap.put("termendcustomer", false);
        processingElementHashMap.put("emailcustomer", false);
        processingElementHashMap.put("categories", false);
        processingElementHashMap.put("createtime", false);
        processingElementHashMap.put("performtime", false);
        processingElementHashMap.put("completetime", false);
        processingElementHashMap.put("seriestype", false);
        processingElementHashMap.put("seriesaftertype", false);
        processingElementHashMap.put("seriesaftercount", false);
        processingElementHashMap.put("seriesweekcount", false);
        // The seven seriesweek keys run from mon to sun, one per day.
        processingElementHashMap.put("seriesweekmon", false);
        processingElementHashMap.put("seriesweektue", false);
        processingElementHashMap.put("seriesweekwed", false);
        processingElementHashMap.put("seriesweekthu", false);
        processingElementHashMap.put("seriesweekfri", false);
        processingElementHashMap.put("seriesweeksat", false);
        processingElementHashMap.put("seriesweeksun", false);
        processingElementHashMap.put("seriesmonthtype", false);
        processingElementHashMap.put("seriesmonthcount", false);
        processingElementHashMap.put("seriesmonthday", false);
        processingElementHashMap.put("seriesmonthweektype", false);
        processingElementHashMap.put("seriesmonthdayofweek", false);
        processingElementHashMap.put("seriesyeartype", false);
        processingElementHashMap.put("seriesyearmonth", false);
        processingElementHashMap.put("seriesyearmonthday", false);
        processingElementHashMap.put("seriesyearweektype", false);
        processingElementHashMap.put("seriesyeardayofweek", false);
        processingElementHashMap.put("seriesend", false);
        processingElementHashMap.put("__usn_entity", false);
        processingElementHashMap.put("__usn_field_uid_parent", false);
        processingElementHashMap.put("__usn_field_email_performer", false);
        processingElementHashMap.put("__usn_field_name", false);
        processingElementHashMap.put("__usn_field_comment", false);
        processingElementHashMap.put("__usn_field_status", false);
        processingElementHashMap.put("__usn_field_order", false);
        processingElementHashMap.put("__usn_field_uid_project", false);
        processingElementHashMap.put("__usn_field_uid_marker", false);
        // One __usn_field_term key sits beside termbegin and termend, and
        // __usn_field_customer_term beside the two customer term keys; the map itself links no key
        // to any other.
        processingElementHashMap.put("__usn_field_term", false);
        processingElementHashMap.put("__usn_field_readed", false);
        processingElementHashMap.put("__usn_field_collapsed", false);
        processingElementHashMap.put("__usn_field_customer_order", false);
        processingElementHashMap.put("__usn_field_customer_term", false);
        processingElementHashMap.put("__usn_field_categories", false);
        processingElementHashMap.put("__usn_field_createtime", false);
        processingElementHashMap.put("__usn_field_performtime", false);
        processingElementHashMap.put("__usn_field_completetime", false);
        processingElementHashMap.put("__usn_field_series", false);
        processingElementHashMap.put("__usn_field_order_new", false);
        processingElementHashMap.put("__usn_field_performerreaded", false);
        // Plain and __usn_field_ keys are mixed again from here on; the order of puts carries no
        // meaning, since HashMap does not keep insertion order.
        processingElementHashMap.put("inworktime", false);
        processingElementHashMap.put("time", false);
        processingElementHashMap.put("plan", false);
        processingElementHashMap.put("__usn_field_plan", false);
        processingElementHashMap.put("__usn_field_inworktime", false);
        processingElementHashMap.put("__usn_field_time", false);
        processingElementHashMap.put("__usn_field_focus", false);
        processingElementHashMap.put("focus", false);
        processingElementHashMap.put("__usn_field_list_members", false);
        processingElementHashMap.put("emails", false);
        processingElementHashMap.put("checklist", false);
        processingElementHashMap.put("__usn_field_checklist", false);

        return processingElementHashMap;
    }
}
