/*
 * Makes a mob face its dialog player and stand still while that player stays alive and near. When
 * the goal ends it clears the dialog player. It claims three control flags through method_6265.
 */
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1657;

import cybetro.lib.entity.IDialogEntity;

public class LookAtDialogPlayerGoal<T extends class_1308 & IDialogEntity> extends class_1361 {
    private final T entity;

    public LookAtDialogPlayerGoal(T entity) {
        super(entity, class_1657.class, 8.0F);
        this.entity = entity;
        this.method_6265(EnumSet.of(
                class_1352.class_4134.field_18407,
                class_1352.class_4134.field_18406,
                class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Needs a non-null dialog player that passes method_5805 with method_5858 at most 64.0;
        // that player is stored as field_6484 for the superclass to look at.
        if (entity.getDialogPlayer() != null && entity.getDialogPlayer().method_5805() && this.entity.method_5858(entity.getDialogPlayer()) <= 64.0D) {
            this.field_6484 = entity.getDialogPlayer();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean method_6266() {
        // Continuing uses the same test, so the goal ends as soon as any condition fails.
        return this.method_6264();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        // Navigation is stopped once at start so the mob does not walk away mid-dialog.
        this.entity.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        super.method_6270();
        // Once cleared, the goal cannot start again until a new dialog player is set.
        entity.setDialogPlayer(null);
    }
}
