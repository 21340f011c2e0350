package com.renvera.galdera.xml_handlers;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one entity of the older kind (BaseLionEntityInterface): each tracked child element's text
 * is handed to fillKeyValue under the element's name.
 */
public abstract class BaseSingleLionEntityHandler<T extends BaseLionEntityInterface> extends BaseSingleEntityHandler<T> {

    protected BaseSingleLionEntityHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    /**
     * The element name is the key and its gathered text the value. Untracked elements never reach
     * here.
     */
    @Override
    protected void fillKeyValue(T entity, String keyName, String keyValue) {
        entity.fillKeyValue(keyName, keyValue);
    }
}
