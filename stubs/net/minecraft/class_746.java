// Stand-in for Minecraft's client player: feet and look set by the game, an action bar, a ray cast.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final class_634 field_3944 = new class_634();
    public final List<String> actionBar = new ArrayList<>();
    public class_243 feet = new class_243(0.5, 64, 0.5);
    public class_243 look = new class_243(1, 0, 0);

    public class_2561 method_5477() {
        return class_2561.method_43470("Player");
    }

    public void method_7353(class_2561 message, boolean overlay) {
        actionBar.add(message.getString());
        System.out.println("action bar: " + message.getString());
    }

    public class_2338 method_24515() {
        return blockOf(feet);
    }

    public class_243 method_5836(float tickDelta) {
        return new class_243(feet.field_1352, feet.field_1351 + 1.62, feet.field_1350);
    }

    /**
     * Steps 0.001 blocks along look and ignores tickDelta and includeFluids, unlike Minecraft's
     * exact ray cast from the player's rotation.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eyes = method_5836(tickDelta), step = look.method_1029().method_1021(0.001);
        class_2338 last = blockOf(eyes);
        for (int i = 1; i <= maxDistance * 1000; i++) {
            class_243 at = eyes.method_1020(step.method_1021(-i));
            class_2338 pos = blockOf(at);
            if (!class_310.method_1551().field_1687.method_8320(pos).method_26215()) {
                return new class_3965(at, class_2350.method_10142(last.method_10263() - pos.method_10263(), last.method_10264() - pos.method_10264(), last.method_10260() - pos.method_10260()), pos, false);
            }
            last = pos;
        }
        return new class_239();
    }

    /**
     * Does nothing here; Minecraft swings the player's hand.
     */
    public void method_6104(class_1268 hand) {
    }

    static class_2338 blockOf(class_243 v) {
        return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }
}
