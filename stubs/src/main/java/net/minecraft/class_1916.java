// Stand-in for Minecraft's TradeOfferList (class_1916): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {
    }

    public class_1916 copy() {
        class_1916 list = new class_1916();
        for (class_1914 offer : this) list.add(offer.method_53881());
        return list;
    }
}
