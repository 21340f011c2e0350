/*
 * Reports WidgetType.PHOTO to BaseWidget, the only behaviour this subclass adds.
 */
package com.renvera.galdera.widget;

public class PhotoWidget extends BaseWidget {

    @Override
    protected WidgetType getWidgetType() {
        return WidgetType.PHOTO;
    }
}
