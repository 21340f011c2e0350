package com.renvera.galdera.modern.domains.link;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu entry that sits in a tree (projects, categories, boards): it has an order and a level,
 * can be folded, and keeps its child entries.
 */
public abstract class BaseCollapsibleTotalLink<T extends BaseCollapsibleTotalLink<T>> extends BaseTotalLink {

    /**
     * Null until addChilds first runs, to save a list for entries without children.
     */
    private List<T> mChilds;

    public abstract void setOrder(int order);

    public abstract void setLevel(int level);

    public abstract void setHasBelow(boolean hasBelow);

    public abstract boolean isBelongCurrentUser();

    public abstract void setBelongCurrentUser(boolean belongCurrentUser);

    public abstract boolean isShared();

    public abstract void setShared(boolean shared);

    public abstract boolean isShowed();

    public abstract void setShowed(boolean showed);

    /**
     * Lets Kotlin callers use the property form `hasBelow`.
     */
    public boolean getHasBelow() {
        // Only forwards to hasBelow(); the value has one source.
        return hasBelow();
    }

    public void addChilds(T child) {
        if (mChilds == null) {
            mChilds = new ArrayList<>();
        }
        // Children keep the order they were added in; duplicates are not checked.
        mChilds.add(child);
    }

    /**
     * Null until the first child is added.
     */
    public List<T> getChilds() {
        // The live list is returned, so changes through it change this entry.
        return mChilds;
    }
}
