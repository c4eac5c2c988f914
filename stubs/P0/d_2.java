// Stand-in for an obfuscated web message holder (library internals).
package P0;

public class d_2 {
    public String a;
    public byte[] b;
    public a1.e_2[] c;

    public d_2(String data, a1.e_2[] ports) {
        this.a = data;
        this.c = ports;
    }

    public d_2(byte[] data, a1.e_2[] ports) {
        this.b = data;
        this.c = ports;
    }
}
