package converter;

import com.google.gson.Gson;
import com.norlerio.amb.database.entities.audit.Audit;

import org.greenrobot.greendao.converter.PropertyConverter;

import util.TextUtils2;

/**
 * Stores an Audit as JSON text in an AUDIT column and reads it back. Null maps to null in both
 * directions.
 */
public class AuditConverter implements PropertyConverter<Audit, String> {

    @Override
    public Audit convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return TextUtils2.fromJson(Audit.class, databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Audit entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
