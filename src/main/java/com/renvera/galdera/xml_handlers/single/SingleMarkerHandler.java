/*
 * Gives BaseSingleLionEntityHandler a new Marker and the thirteen keys it tracks for one marker,
 * each starting at false.
 */
package com.renvera.galdera.xml_handlers.single;

import com.renvera.galdera.domains.ordinary.Marker;
import com.renvera.galdera.xml_handlers.BaseSingleLionEntityHandler;

import java.util.HashMap;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SingleMarkerHandler extends BaseSingleLionEntityHandler<Marker> {

    public SingleMarkerHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    @Override
    protected Marker getEntityConstructor() {
        return new Marker();
    }

    @Override
    protected HashMap<String, Boolean> getEntityHashMap() {
        // Capacity 13 rounds up to 16 slots; with the default 0.75 load factor the threshold is
        // 12, so the thirteenth put below doubles the table to 32. Keys are case-sensitive, so
        // "Backcolor" here and "BackColor" in the category map are different keys.
        HashMap<String, Boolean> processingElementHashMap = new HashMap<>(13);
        processingElementHashMap.put("UID", false);
        processingElementHashMap.put("Order", false);
        processingElementHashMap.put("Name", false);
        processingElementHashMap.put("Uppercase", false);
        processingElementHashMap.put("Forecolor", false);
        processingElementHashMap.put("Backcolor", false);
        processingElementHashMap.put("__usn_entity", false);
        processingElementHashMap.put("__usn_field_order", false);
        processingElementHashMap.put("__usn_field_name", false);
        processingElementHashMap.put("__usn_field_uppercase", false);
        processingElementHashMap.put("__usn_field_forecolor", false);
        processingElementHashMap.put("__usn_field_backcolor", false);
        processingElementHashMap.put("EmailCreator", false);

        return processingElementHashMap;
    }
}
