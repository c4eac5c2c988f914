/*
 * Builds a new Hl each time zzb() is called, from twenty references kept in final fields. Three
 * inputs are read straight from nested fields of b, c and d, and each is passed to Zn.B before
 * use. e, j, k and l are cast to concrete types and asked for a(). The other thirteen, including
 * the Context, come from zzb() with a cast to the type Hl expects. The constructor does no
 * casting, so a reference of the wrong kind fails with ClassCastException on the first zzb() call
 * rather than at construction.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.component.ProvidedComponent;

import org.json.JSONObject;

public final class Il implements BH {
    public final JH a;
    public final JH b;
    public final JH c;
    public final JH d;
    public final JH e;
    public final JH f;
    public final JH g;
    public final JH h;
    public final JH i;
    public final JH j;
    public final JH k;
    public final JH l;
    public final JH m;
    public final JH n;
    public final JH o;
    public final JH p;
    public final JH q;
    public final JH r;
    public final JH s;
    public final JH t;

    public Il(
            AH a,
            El b,
            GH c,
            Nl d,
            GH e,
            AH f,
            GH g,
            GH h,
            GH i,
            GH j,
            ih k,
            Gj l,
            GH m,
            AH n,
            AH o,
            AH p,
            AH q,
            AH r,
            AH s,
            GH t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.a.zzb();
        bm bmValue = (bm) ((El) this.b).a.b;
        Zn.B(bmValue);
        // c is declared JH and accepted as a GH, yet read here as a Jl. The object passed in must
        // therefore be a Jl at run time, or this cast throws ClassCastException; e and j are cast
        // to em and aj the same way.
        JSONObject json = (JSONObject) ((Jl) this.c).a.b;
        Zn.B(json);
        dn dnValue = (dn) ((Nl) this.d).a.c;
        Zn.B(dnValue);
        return new Hl(context, bmValue, json, dnValue,
                ((em) this.e).a(),
                (U4_2) this.f.zzb(),
                (Wj) this.g.zzb(),
                (Kj) this.h.zzb(),
                (bl) this.i.zzb(),
                ((aj) this.j).a(),
                ((ih) this.k).a(),
                ((Gj) this.l).a(),
                (ei) this.m.zzb(),
                (lm) this.n.zzb(),
                (ProvidedComponent) this.o.zzb(),
                (al) this.p.zzb(),
                (Xv) this.q.zzb(),
                (Fv) this.r.zzb(),
                (kq) this.s.zzb(),
                (yn) this.t.zzb());

    }
}
