package net.vellenor.createaviahorizont;

import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.WorldSectionElement;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;

public class MyPonderScenes {

    public static void register(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Привязываем сцену к блоку по ресурс-локации
        helper.forComponents(CreateAviahorizontModBlocks.AVIAHORIZONT.getId())
                .addStoryBoard("aviahorizont", MyPonderScenes::intro);
    }

    public static void intro(SceneBuilder scene, SceneBuildingUtil util) {
        // Заголовок сцены
        scene.title("aviahorizont", "Авиагоризонт");
        // Rewinds and replays start from 0.
        scene.addInstruction(world -> AviahorizontPonderState.roll = 0f);

        // Показываем основание блока (layer 0)
        scene.world().showSection(util.select().layer(0), Direction.UP);
        scene.idle(20);

        // Показываем сам авиагоризонт (layer 1)
        scene.world().showSection(util.select().layer(1), Direction.DOWN);
        scene.idle(20);

        // Текст с пояснением
        scene.overlay().showText(60)
                .text("Используйте авиагоризонт, чтобы ореинтироваться в пространстве даже когда видимость отсутствует.")
                .pointAt(util.vector().centerOf(util.grid().at(2, 1, 2)))
                .placeNearTarget();
        scene.idle(60);

        // Ключевой кадр: скрываем авиагоризонт, показываем его независимую копию
        scene.addKeyframe();
        // Hides the original layer so only the movable copy is seen from here on.
        scene.world().hideSection(util.select().layer(1), Direction.DOWN);
        scene.idle(20);

        // Independent copy of the whole region, so it can be lifted and rotated as one unit.
        ElementLink<WorldSectionElement> contraption = scene.world().showIndependentSection(
                util.select().fromTo(0, 1, 0, 5, 5, 5),
                Direction.DOWN
        );
        // Zero duration: the lift by one block is instant.
        scene.world().moveSection(contraption, util.vector().of(0, 1, 0), 0);

        scene.overlay().showText(40)
                .text("Когда авиагоризонт становится частью симулируемой конструкции...")
                .pointAt(util.vector().centerOf(util.grid().at(2, 2, 2)))
                .placeNearTarget();
        scene.idle(20);

        // Центр вращения — блок авиагоризонта
        scene.world().configureCenterOfRotation(contraption, util.vector().centerOf(2, 2, 2));

        // Анимация клина
        scene.world().rotateSection(contraption, 45, 0, 0, 40); // крен на 45° вправо
        // +1.125 per tick for 40 ticks is +45, in step with the 45° turn.
        for (int i = 0; i < 40; i++) {
            // The lambda runs during playback and changes the static state that the renderer reads
            // each frame.
            scene.addInstruction(world -> {
                AviahorizontPonderState.roll += 1.125f; // пример обновления клина
                AviahorizontPonderState.pitch = 0.0f;
            });
            scene.idle(1);
        }

        scene.idle(10);

        scene.world().rotateSection(contraption, -90, 0, 0, 40); // крен на 90° в обратную сторону
        // -2.25 per tick for 40 ticks is -90, so the offset ends at -45.
        for (int i = 0; i < 40; i++) {
            scene.addInstruction(world -> {
                AviahorizontPonderState.roll -= 2.25f; // пример обновления клина
                AviahorizontPonderState.pitch = 0.0f;
            });
            scene.idle(1);
        }

        scene.idle(10);

        // Возврат в исходное положение
        scene.world().rotateSection(contraption, 45, 0, 0, 20); // крен на 45° вправо
        // +2.25 per tick for 20 ticks is +45, so the offset ends at 0.
        for (int i = 0; i < 20; i++) {
            scene.addInstruction(world -> {
                AviahorizontPonderState.roll += 2.25f; // пример обновления клина
                AviahorizontPonderState.pitch = 0.0f;
            });
            scene.idle(1);
        }

        // Завершение сцены
        scene.markAsFinished();
    }
}
