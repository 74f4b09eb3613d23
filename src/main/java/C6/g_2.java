package C6;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/** Stands for org.greenrobot.greendao.query.WhereCondition.PropertyCondition (greenDAO 3.3.0). */
public class g_2 extends WhereCondition.PropertyCondition {
    public g_2(Property property, String op) {
        super(property, op);
    }

    public g_2(Property property, String op, Object value) {
        super(property, op, value);
    }
}
