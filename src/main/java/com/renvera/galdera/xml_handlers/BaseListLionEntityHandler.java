/*
 * Collects entities from a run of repeated item elements by lending the SAX reader to a child
 * state for each item and merging what that state gathered. On an item's start tag a new state
 * from getBaseLionEntityHandler takes over the reader. At its end tag that state returns the
 * reader and passes the tag on here, where its entities are appended and the reference is dropped.
 */
package com.renvera.galdera.xml_handlers;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a list of elements named itemElementName: each one is read by a fresh state from
 * getBaseLionEntityHandler, whose entities join this list when the item ends.
 */
public abstract class BaseListLionEntityHandler<T> extends BaseXmlSaxHandlerProcessAll<T> {

    private final String itemElementName;
    private BaseXmlSaxHandlerProcessAll<T> itemHandler;

    protected BaseListLionEntityHandler(XMLReader xmlReader, DefaultHandler previousState, String itemElementName) {
        super(xmlReader, previousState);
        this.itemElementName = itemElementName;
    }

    protected abstract BaseXmlSaxHandlerProcessAll<T> getBaseLionEntityHandler(XMLReader xmlReader,
                                                                             DefaultHandler previousState);

    @Override
    protected void onStartElement(String name, Attributes attributes) {
        if (itemElementName.equals(name)) {
            // Passing this as previousState is what brings the reader back to this list at the
            // item's end tag, so the next item is seen here.
            itemHandler = getBaseLionEntityHandler(xmlReader, this);
            xmlReader.setContentHandler(itemHandler);
        }
    }

    @Override
    protected void onEndElement(String name) {
        // itemHandler is null when no item state was started, so a stray item end tag adds
        // nothing.
        if (itemElementName.equals(name) && itemHandler != null) {
            entities.addAll(itemHandler.getEntities());
            itemHandler = null;
        }
    }

    @Override
    protected void onFinish() {
    }
}
