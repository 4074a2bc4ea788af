// Stands for play-services-ads-identifier's internal helper whose static field the proxy reads only to load the class.
package a5;

public final class a_2 {
    public static final int a = 0;
}
