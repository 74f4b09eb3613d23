package app.supervisor.model;

import java.util.ArrayList;

/**
 * The supervisor objects of one type, as the objects screen lists them under a section header.
 */
public final class ObjectGroup {
    public String type;
    public ArrayList objects;
}
