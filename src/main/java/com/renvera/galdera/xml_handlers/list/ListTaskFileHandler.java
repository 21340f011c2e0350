/*
 * Handles a list of TaskFileWrapper records by handing the list base class the name "LionTaskFile"
 * and a SingleTaskFileHandler as its single-record handler.
 */
package com.renvera.galdera.xml_handlers.list;

import com.renvera.galdera.migration.mappers.TaskFileWrapper;
import com.renvera.galdera.xml_handlers.BaseListLionEntityHandler;
import com.renvera.galdera.xml_handlers.BaseXmlSaxHandlerProcessAll;
import com.renvera.galdera.xml_handlers.single.SingleTaskFileHandler;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ListTaskFileHandler extends BaseListLionEntityHandler<TaskFileWrapper> {

    public ListTaskFileHandler(XMLReader xmlReader, DefaultHandler previousState) {
        super(xmlReader, previousState, "LionTaskFile");
    }

    /**
     * Builds the record handler the base class asks for, passing on the same XMLReader and
     * previous handler it was given.
     */
    @Override
    protected BaseXmlSaxHandlerProcessAll<TaskFileWrapper> getBaseLionEntityHandler(XMLReader xmlReader,
                                                                           DefaultHandler previousState) {
        return new SingleTaskFileHandler(xmlReader,
                previousState);
    }
}
