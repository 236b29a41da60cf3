package app.data.yacht;

import e.h.d.d0.b;

public class ProductResponse {
    /**
     * This wraps a single Yacht and stays null if nothing assigns it.
     */
    @b("product")
    public Yacht product;
}
