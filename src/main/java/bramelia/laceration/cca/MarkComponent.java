/*
 * Holds an item stack marked onto one living entity, along with a tick countdown. Each tick lowers
 * the countdown, and once it reaches zero the stack is set back to empty. The state is synced to
 * clients every tick and saved to NBT, and an empty stack is left out when saving.
 */
package bramelia.laceration.cca;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class MarkComponent implements CommonTickingComponent, AutoSyncedComponent {
    private final class_1309 entity;
    /**
     * An empty stack means the entity carries no mark.
     */
    private class_1799 markStack = class_1799.field_8037;
    private int duration = 0;

    public MarkComponent(class_1309 entity) {
        this.entity = entity;
    }

    public void setMarkStack(class_1799 itemStack) {
        this.markStack = itemStack;
        sync();
    }


    public void setDuration(int duration) {
        this.duration = duration;
        sync();
    }

    public class_1799 getStack() {
        return this.markStack;
    }

    @Override
    public void tick() {
        // A stack set while the duration is 0 is cleared on the next tick. With a duration of 2,
        // the stack is kept after the first tick and cleared after the second.
        if (duration > 0) {
            duration--;
        }
        if (duration == 0) {
            this.markStack = class_1799.field_8037;
        }
        sync();
    }

    @Override
    public void readFromNbt(class_2487 nbtCompound, class_7225.class_7874 wrapperLookup) {
        // A missing "MarkStack" key gives an empty compound, which decodes to the empty stack, so
        // an empty mark round-trips even though writeToNbt skips it.
        this.markStack = class_1799.method_57359(wrapperLookup, nbtCompound.method_10562("MarkStack"));
        this.duration = nbtCompound.method_10550("StackDuration");
    }

    @Override
    public void writeToNbt(class_2487 nbtCompound, class_7225.class_7874 wrapperLookup) {
        if (!this.markStack.method_7960()) {
            nbtCompound.method_10566("MarkStack", this.markStack.method_57358(wrapperLookup));
        }
        nbtCompound.method_10569("StackDuration", duration);
    }

    public void sync() {
        LacerationComponents.MARK_COMPONENT.sync(this.entity);
    }
}
