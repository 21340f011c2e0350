/*
 * Fills one entity from the text of selected child elements and ignores every other element. The
 * constructor takes a fresh entity and the map of tracked names. The start tag of a tracked name
 * marks it open and clears the text buffer, and characters append to that buffer. The matching end
 * tag hands the buffered text to fillKeyValue and closes the flag. When the state finishes, the
 * entity becomes its single result.
 */
package com.renvera.galdera.xml_handlers;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import java.util.HashMap;

/**
 * Reads one entity: getEntityConstructor gives it, getEntityHashMap names the child elements to
 * read (each flag is true while its element is open). Other elements are skipped.
 */
abstract class BaseSingleEntityHandler<T> extends BaseXmlSaxHandlerProcessAll<T> {

    private final T entity;
    private final HashMap<String, Boolean> processingElementHashMap;
    private final StringBuilder text = new StringBuilder();

    protected BaseSingleEntityHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
        // Both abstract getters run inside this constructor, before any subclass field
        // initialisers, so their results cannot depend on subclass fields.
        entity = getEntityConstructor();
        processingElementHashMap = getEntityHashMap();
    }

    protected abstract T getEntityConstructor();

    protected abstract HashMap<String, Boolean> getEntityHashMap();

    protected abstract void fillKeyValue(T entity, String keyName, String keyValue);

    @Override
    protected void onStartElement(String name, Attributes attributes) {
        if (processingElementHashMap.containsKey(name)) {
            processingElementHashMap.put(name, true);
            text.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    protected void onEndElement(String name) {
        if (Boolean.TRUE.equals(processingElementHashMap.get(name))) {
            processingElementHashMap.put(name, false);
            fillKeyValue(entity, name, text.toString());
        }
        text.setLength(0);
    }

    @Override
    protected void onFinish() {
        if (entities.isEmpty()) {
            entities.add(entity);
        }
    }
}
