package app.repository;

import app.ui.toggle.Toggleable;

import java.util.Currency;
import java.util.function.Function;

/**
 * The sort key of a list element, by kind: 6 a currency's code, 7 an account group's title.
 */
@SuppressWarnings("rawtypes")
public final class FieldExtractor implements Function<Object, Comparable> {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable apply(Object item) {
        switch (this.kind) {
            case 6:
                return ((Currency) item).getCurrencyCode();
            default:
                return ((Toggleable) item).title;
        }
    }
}
