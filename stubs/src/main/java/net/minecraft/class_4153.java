// Stand-in for Minecraft's PointOfInterestStorage (class_4153): only what this mod calls.
package net.minecraft;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_4153 {
    private final Map<class_2338, class_4156> pois = new LinkedHashMap<>();

    public void add(class_2338 pos, class_6880<class_4158> type) {
        pois.put(pos.method_10062(), new class_4156(pos, type));
    }

    public void remove(class_2338 pos) {
        pois.remove(pos);
    }

    public Optional<class_6880<class_4158>> getType(class_2338 pos) {
        return Optional.ofNullable(pois.get(pos)).map(class_4156::getType);
    }

    public Stream<class_4156> method_19125(Predicate<class_6880<class_4158>> typePredicate, class_2338 pos, int radius, class_4155 status) {
        double r2 = (double) radius * radius;
        return pois.values().stream()
                .filter(poi -> typePredicate.test(poi.getType()) && status.test(poi))
                .filter(poi -> poi.method_19141().method_10262(pos) <= r2);
    }

    public Optional<class_2338> getPosition(Predicate<class_6880<class_4158>> typePredicate, Predicate<class_2338> posPredicate, class_2338 pos, int radius, class_4155 status) {
        // This stub returns the closest match, but Minecraft's getPosition returns the first match
        // its search finds, and a separate nearest-position method takes the closest.
        return method_19125(typePredicate, pos, radius, status).map(class_4156::method_19141).filter(posPredicate)
                .min(Comparator.comparingDouble(p -> p.method_10262(pos)));
    }

    public Optional<class_2338> getPositionAndReserve(Predicate<class_6880<class_4158>> typePredicate, Predicate<class_2338> posPredicate, class_2338 pos, int radius) {
        return getPosition(typePredicate, posPredicate, pos, radius, class_4155.field_18487).map(p -> {
            pois.get(p).reserveTicket();
            return p;
        });
    }

    public boolean releaseTicket(class_2338 pos) {
        class_4156 poi = pois.get(pos);
        return poi != null && poi.releaseTicket();
    }

    void onBlockChanged(class_2338 pos, class_2680 oldState, class_2680 newState) {
        Optional<class_6880<class_4158>> oldType = class_4158.forState(oldState), newType = class_4158.forState(newState);
        if (oldType.equals(newType)) return;
        oldType.ifPresent(t -> remove(pos));
        newType.ifPresent(t -> add(pos, t));
    }

    public enum class_4155 {
        field_18487(class_4156::hasSpace),
        field_18488(class_4156::isOccupied),
        field_18489(poi -> true);

        private final Predicate<? super class_4156> predicate;

        class_4155(Predicate<? super class_4156> predicate) {
            this.predicate = predicate;
        }

        public boolean test(class_4156 poi) {
            return predicate.test(poi);
        }
    }
}
