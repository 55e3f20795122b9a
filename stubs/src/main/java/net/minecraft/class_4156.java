// Stand-in for Minecraft's PointOfInterest (class_4156): only what this mod calls.
package net.minecraft;

public class class_4156 {
    private final class_2338 pos;
    private final class_6880<class_4158> type;
    private int freeTickets;

    public class_4156(class_2338 pos, class_6880<class_4158> type) {
        this.pos = pos.method_10062();
        this.type = type;
        this.freeTickets = type.comp_349().comp_816();
    }

    public class_2338 method_19141() { return pos; }

    public class_6880<class_4158> getType() { return type; }

    /**
     * Minecraft runs an update listener after each reserved or released ticket; this stub has none
     * and only changes the count.
     */
    public boolean reserveTicket() {
        if (freeTickets <= 0) return false;
        freeTickets--;
        return true;
    }

    public boolean releaseTicket() {
        if (freeTickets >= type.comp_349().comp_816()) return false;
        freeTickets++;
        return true;
    }

    public boolean hasSpace() { return freeTickets > 0; }

    public boolean isOccupied() { return freeTickets < type.comp_349().comp_816(); }
}
