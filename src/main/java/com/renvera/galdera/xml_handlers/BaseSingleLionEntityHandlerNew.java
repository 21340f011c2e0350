package com.renvera.galdera.xml_handlers;

import com.renvera.galdera.interfaces.LionEntity;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one entity of the newer kind (LionEntity, keyed by its column names): each tracked child
 * element's text is handed to fillKeyValue under the element's name.
 */
public abstract class BaseSingleLionEntityHandlerNew<T extends LionEntity<T>> extends BaseSingleEntityHandler<T> {

    protected BaseSingleLionEntityHandlerNew(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState);
    }

    /**
     * As with the older kind, the element name is the key and the gathered text is handed over as
     * it is.
     */
    @Override
    protected void fillKeyValue(T entity, String keyName, String keyValue) {
        entity.fillKeyValue(keyName, keyValue);
    }
}
