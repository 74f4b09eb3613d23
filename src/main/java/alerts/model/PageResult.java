/*
 * Groups an item list with an offset and a limit; the raw ArrayList leaves element types
 * unchecked.
 */
package alerts.model;

import java.util.ArrayList;

public final class PageResult
{
	public final int offset;
	public final int limit;
	public final ArrayList items;

	public PageResult(ArrayList items, int offset, int limit) {
		this.offset = offset;
		this.limit  = limit;
		this.items  = items;
	}
}
