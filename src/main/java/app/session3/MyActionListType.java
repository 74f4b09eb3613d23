/*
 * Fixes TypeHolder's type argument to a list of MyAction values.
 */
package app.session3;

import app.json.TypeHolder;

import com.norlerio.amb.widgets.data.MyAction;

import java.util.List;

public final class MyActionListType extends TypeHolder<List<? extends MyAction>> {
}
