package app.data.yacht;

import e.h.d.d0.b;

public class CabinConfiguration {
    @b("double")
    public String doubleCabin;
    @b("master")
    public String master;
    @b("pullman")
    public String pullman;
    @b("twin")
    public String twin;
    @b("vip")
    public String vip;
}
