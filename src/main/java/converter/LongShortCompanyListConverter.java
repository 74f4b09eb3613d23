package converter;

import com.google.gson.Gson;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.TextUtils2;

/**
 * Stores a LongShortCompany list as JSON text in a COMPANIES column and reads it back. Null text
 * reads back as an empty list.
 */
public class LongShortCompanyListConverter implements PropertyConverter<List<LongShortCompany>, String> {

    @Override
    public List<LongShortCompany> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(TextUtils2.fromJson(LongShortCompany[].class, databaseValue));
    }

    @Override
    public String convertToDatabaseValue(List<LongShortCompany> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
