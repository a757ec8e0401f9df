package net.minecraft;

/** Stand-in for Minecraft 1.21.1's InGameHud: the health bar, a heart at a time, from the top row down. */
public class class_329 {
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public class_1657 method_1737() {
        return client.field_1724;
    }

    public void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        // Fixed to the normal heart and no hardcore here; the game picks the heart type from the
        // player's state and reads hardcore from the world's properties.
        class_6411 heartType = class_6411.NORMAL;
        boolean hardcore = false;
        int i = class_3532.method_15384((double) maxHealth / 2.0);
        int j = class_3532.method_15384((double) absorption / 2.0);
        int k = i * 2;
        for (int l = i + j - 1; l >= 0; l--) {
            int m = l / 10;
            int n = l % 10;
            int o = x + n * 8;
            int p = y - m * lines;
            if (l < i && l == regeneratingHeartIndex) p -= 2;
            this.method_37299(context, class_6411.CONTAINER, o, p, hardcore, blinking, false);
            int q = l * 2;
            if (l >= i && q - k < absorption) this.method_37299(context, class_6411.ABSORBING, o, p, hardcore, false, q - k + 1 == absorption);
            if (blinking && q < lastHealth) this.method_37299(context, heartType, o, p, hardcore, true, q + 1 == lastHealth);
            if (q < health) this.method_37299(context, heartType, o, p, hardcore, false, q + 1 == health);
        }
    }

    private void method_37299(class_332 context, class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
        context.method_52706(class_2960.method_60655("minecraft", "hud/heart/" + type.name().toLowerCase() + (half ? "_half" : "") + (blinking ? "_blinking" : "")), x, y, 9, 9);
    }

    /** Stand-in for InGameHud.HeartType. */
    public enum class_6411 {
        CONTAINER, NORMAL, ABSORBING
    }
}
