package app.data.yacht;

import e.h.d.d0.b;

/**
 * id and position are primitives, so when unassigned they read 0, not null.
 */
public class ProductDetail {
    @b("content")
    public String content;
    @b("id")
    public long id;
    @b("label")
    public String label;
    @b("position")
    public int position;
}
