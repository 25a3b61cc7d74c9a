// Stand-in for the consent-management SDK (not rebuilt): one service of the consent settings, with
// the members the app's copy of the SDK's service-summary step reads (the SDK's own short names).
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

public final class UsercentricsService {
    public static final Object Companion = new Object();

    public final String a;
    public final String b;
    public final String e;
    public final List f;
    public final String h;
    public final String i;
    public final String j;
    public final List k;
    public final List m;
    public final List n;
    public final List o;
    public final List p;
    public final String w;
    public final String x;
    public final String y;
    public final String C;
    public final String D;
    public final String E;
    public final String F;
    public final String G;
    public final String I;
    public final Long K;
    public final Boolean L;
    public final String M;
    public final ConsentDisclosureObject N;
    public final String O;
    public final boolean P;

    public UsercentricsService(String a, String b, Object c, Object d, String e, List f, Object g, String h, String i,
            String j, List k, List l, List m, List n, List o, List p, List q, Object r, String s, Object t, Object u,
            Object v, String w, String x, String y, String z, String A, Object B, String C, String D, String E,
            String F, String G, Object H, String I, String J, Long K, Boolean L, String M, ConsentDisclosureObject N,
            String O, boolean P, Object Q, Boolean R, Object S, Object T, boolean U, Object V, boolean W) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.w = w;
        this.x = x;
        this.y = y;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.I = I;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
    }
}
