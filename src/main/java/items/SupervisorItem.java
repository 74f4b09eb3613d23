package items;

/**
 * One row of the supervisor widget's list: how many objects of one kind wait for validation, and
 * the string that names that kind.
 */
public final class SupervisorItem {

    public final int count;

    public final int labelRes;

    public SupervisorItem(int count, int labelRes) {
        this.count = count;
        this.labelRes = labelRes;
    }
}
