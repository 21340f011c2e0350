/*
 * Gives BaseSingleLionEntityHandler a blank TaskFileWrapper and the thirteen keys it tracks for
 * one task-file record, each starting at false; ListTaskFileHandler creates this handler as its
 * single-record handler.
 */
package com.renvera.galdera.xml_handlers.single;

import com.renvera.galdera.migration.mappers.TaskFileWrapper;
import com.renvera.galdera.xml_handlers.BaseSingleLionEntityHandler;

import java.util.HashMap;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SingleTaskFileHandler extends BaseSingleLionEntityHandler<TaskFileWrapper> {

    public SingleTaskFileHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    @Override
    protected TaskFileWrapper getEntityConstructor() {
        // Every constructor argument is passed explicitly: fourteen nulls followed by four
        // Boolean.FALSE values, so those last four fields start as false rather than null; what
        // each position means is set by TaskFileWrapper's constructor.
        return new TaskFileWrapper(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Boolean.FALSE,
                Boolean.FALSE,
                Boolean.FALSE,
                Boolean.FALSE);
    }

    @Override
    protected HashMap<String, Boolean> getEntityHashMap() {
        // Capacity 13 becomes a 16-slot table with threshold 12 at the default load factor, so the
        // thirteenth of the thirteen puts doubles it to 32 slots.
        HashMap<String, Boolean> processingElementHashMap = new HashMap<>(13);
        processingElementHashMap.put("Uid", false);
        processingElementHashMap.put("TaskUID", false);
        processingElementHashMap.put("FileUID", false);
        processingElementHashMap.put("EmailCreator", false);
        processingElementHashMap.put("Orders", false);
        processingElementHashMap.put("FileName", false);
        processingElementHashMap.put("FileSize", false);
        processingElementHashMap.put("FileVersion", false);
        processingElementHashMap.put("__usn_entity", false);
        processingElementHashMap.put("__usn_field_order", false);
        processingElementHashMap.put("__usn_field_name", false);
        processingElementHashMap.put("__usn_field_size", false);
        processingElementHashMap.put("__usn_field_version", false);

        return processingElementHashMap;
    }
}
