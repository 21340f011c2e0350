package com.renvera.galdera.xml_handlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A SAX state that reads the inside of one element and collects the entities found there. The
 * state before it (previousState) hands it the reader after seeing the element's start tag; at the
 * element's end tag it hands the reader back and passes that end tag on, so the previous state
 * can pick up getEntities().
 */
public abstract class BaseXmlSaxHandlerProcessAll<T> extends DefaultHandler {

    protected final XMLReader xmlReader;
    protected final DefaultHandler previousState;
    protected final List<T> entities = new ArrayList<>();
    private int depth;

    protected BaseXmlSaxHandlerProcessAll(XMLReader xmlReader, DefaultHandler previousState) {
        this.xmlReader = xmlReader;
        this.previousState = previousState;
    }

    public List<T> getEntities() {
        return entities;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        // Counts elements opened inside this state. The element that handed the reader over is not
        // counted, so its end tag finds depth 0.
        depth++;
        onStartElement(elementName(localName, qName), attributes);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        if (depth == 0) {
            // The end of the element the previous state handed over: this state is done.
            onFinish();
            if (previousState != null) {
                xmlReader.setContentHandler(previousState);
                // Passing the end tag on lets the previous state collect getEntities() in its
                // onEndElement and keep its own depth in step.
                previousState.endElement(uri, localName, qName);
            }
            return;
        }
        depth--;
        onEndElement(elementName(localName, qName));
    }

    /**
     * Reached only when this state still holds the reader at the document's end.
     */
    @Override
    public void endDocument() {
        // Used as the document's own handler: the root's end tag was the last one.
        onFinish();
    }

    protected abstract void onStartElement(String name, Attributes attributes) throws SAXException;

    protected abstract void onEndElement(String name) throws SAXException;

    protected abstract void onFinish();

    /**
     * Without namespace awareness a parser may give an empty localName, and qName then holds the
     * name.
     */
    private static String elementName(String localName, String qName) {
        return localName == null || localName.isEmpty() ? qName : localName;
    }
}
