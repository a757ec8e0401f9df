package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft 1.21.1's ProjectileUtil. */
public final class class_1675 {
    /**
     * What an entity's move this tick hits first: the first solid block on its path, or an entity
     * nearer than that block which passes the filter; a miss where there is neither.
     */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_37908();
        class_243 velocity = entity.method_18798();
        class_243 from = entity.method_19538();
        class_243 to = from.method_1019(velocity);
        class_239 hit = new class_3965(to, true);
        // Blocks are checked at points 0.05 apart here; the game traces the block shapes exactly.
        int steps = Math.max(1, (int) Math.ceil(velocity.method_1033() / 0.05));
        for (int i = 1; i <= steps; i++) {
            class_243 point = from.method_1019(velocity.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (world.method_8320(pos).collides(point.field_1351 - pos.method_10264())) {
                hit = new class_3965(point, false);
                to = point;
                break;
            }
        }
        double nearest = Double.MAX_VALUE;
        class_238 area = entity.method_5829().method_1009(1.0 + Math.abs(velocity.field_1352), 1.0 + Math.abs(velocity.field_1351), 1.0 + Math.abs(velocity.field_1350));
        for (class_1297 other : world.method_18467(class_1297.class, area)) {
            if (other == entity || !predicate.test(other)) continue;
            var point = other.method_5829().method_1009(0.3, 0.3, 0.3).method_992(from, to);
            if (point.isEmpty()) continue;
            double distance = from.method_1025(point.get());
            if (distance < nearest) {
                nearest = distance;
                hit = new class_3966(other, point.get());
            }
        }
        return hit;
    }
}
