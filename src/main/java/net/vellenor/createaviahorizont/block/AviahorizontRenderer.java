/*
 * Draws the instrument's green horizon plate inside the block. The block's horizontal facing sets
 * the plate's yaw, and the orientation of the containing sub-level, if there is one, sets its roll
 * and pitch. render builds a large rectangle whose top edge is the horizon line, rotates it by
 * roll, shifts it up by pitch, and clips it to the ±0.5 square. It then emits the result as
 * triangle fans for a front face and a back face. Inside a Ponder level the shared static offsets
 * are added, so scene instructions can animate the plate. The geometry helpers return new lists,
 * each feeding the next.
 */
package net.vellenor.createaviahorizont.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import dev.ryanhcode.sable.ActiveSableCompanion;
import dev.ryanhcode.sable.sublevel.SubLevel;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.api.level.PonderLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.vellenor.createaviahorizont.AviahorizontPonderState;
import net.vellenor.createaviahorizont.AviahorizontRenderTypes;
import net.vellenor.createaviahorizont.block.entity.AviahorizontBlockEntity;

import org.joml.Matrix4f;
import org.joml.Quaterniondc;
import org.joml.Vector3d;
import org.joml.Vector3f;

public class AviahorizontRenderer implements BlockEntityRenderer<AviahorizontBlockEntity> {

    /**
     * Position x, y in the plate plane together with texture coordinates u, v, so clipping
     * interpolates all four at once.
     */
    private record Point2D(float x, float y, float u, float v) {}

    private static final ResourceLocation WHITE = ResourceLocation.withDefaultNamespace("textures/block/white_concrete.png");
    private static final float THICKNESS = 0.025f;

    /**
     * Local z of every emitted vertex, measured after the pose has been moved by plateDistance.
     */
    private static float PLATE_Z = 0.02f;

    public AviahorizontRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void render(AviahorizontBlockEntity blockEntity,
                       float partialTick,
                       PoseStack poseStack,
                       MultiBufferSource bufferSource,
                       int packedLight,
                       int packedOverlay) {

        BlockState state = blockEntity.getBlockState();
        // The block state must carry HORIZONTAL_FACING, or getValue throws.
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

        // sub is null when the block is not inside a sub-level; roll and pitch then stay 0 plus
        // the scene offsets in Ponder's level.
        SubLevel sub = new ActiveSableCompanion().getContaining(blockEntity);

        // With no sub-level and outside Ponder, both stay 0, so the horizon edge sits on the
        // block's horizontal midline.
        float roll = 0f;
        float pitch = 0f;

        if (sub != null) {
            // Rotating the unit axes by the sub-level's orientation gives the world directions of
            // its local forward, right and up.
            Quaterniondc q = sub.logicalPose().orientation();

            Vector3d forward = q.transform(new Vector3d(0, 0, 1));
            Vector3d right   = q.transform(new Vector3d(1, 0, 0));
            Vector3d up      = q.transform(new Vector3d(0, 1, 0));

            // Крен и тангаж
            double pitchDeg = Math.toDegrees(Math.asin(forward.y));
            // Roll is the elevation of the local right axis. Multiplying its horizontal length by
            // signum(up.y) makes it negative when the sub-level is upside down, so atan2 returns
            // angles past ±90. Example: right=(0.707,0.707,0) with up.y>0 gives
            // atan2(0.707,0.707)=45°, so roll=-45. If up.y is exactly 0, signum is 0 and the
            // result is ±90.
            double rollDeg = Math.toDegrees(Math.atan2(right.y, Math.sqrt(right.x * right.x + right.z * right.z) * Math.signum(up.y)));
            // Negated so the plate turns opposite to the sub-level's roll.
            roll = (float) -rollDeg;
            // Pitch becomes a vertical shift in block units: asin yields ±90°, which maps to ±1.
            // For example, 30° gives a shift of 0.333. The sign flips when the up axis points
            // down.
            if (up.y < 0) {
                pitch = (float) (-pitchDeg / 90.0);
            } else {
                pitch = (float) (pitchDeg / 90.0);
            }
        }

        // The static offsets are added only in Ponder's level, on top of any sub-level attitude.
        if (blockEntity.getLevel() instanceof PonderLevel) {
            roll += AviahorizontPonderState.roll;
            pitch += AviahorizontPonderState.pitch;
        }

        // Distance of the plate from the block centre along the facing direction.
        float plateDistance = 0.41F;

        // The rectangle spans x from -2 to 2 and y from -2 to 0. Its left, right and bottom edges
        // lie 2 from the origin, and the clip square's corners lie 0.707 from it. After any roll
        // and a shift of at most 1, only the top edge can cross the square. If pitch is below
        // -0.5, the whole plate lies under the square, clipping empties it, and nothing is drawn.
        List<Point2D> poly = createLargePlate();

        // Поворот по крену (вокруг центра)
        poly = rotatePolygon(poly, roll);

        // Смещение по тангажу через вертикальное смещение
        poly = translatePolygon(poly, 0, pitch);

        // Обрезка по границам
        poly = clipToBlock(poly);

        // Если полигон выродился — не рисуем
        if (poly.size() < 3) return;

        // Позиционируем в блоке
        poseStack.pushPose();
        // Moving to the block centre puts the plate's ±0.5 square on the block and makes the Y
        // rotation turn about the middle.
        poseStack.translate(0.5, 0.5, 0.5);

        // The plate is offset along +Z, which already faces SOUTH. Turning 90° about Y sends +Z to
        // +X (EAST), 180° sends it to -Z (NORTH), and -90° sends it to -X (WEST). The default
        // branch covers the vertical enum values.
        float angleY = switch (facing) {
            case NORTH -> 180f;
            case SOUTH -> 0f;
            case EAST  -> 90f;
            case WEST  -> -90f;
            default -> 0f;
        };
        poseStack.mulPose(Axis.YP.rotationDegrees(angleY));

        // This comes after the rotation, so the offset runs along the rotated +Z toward the facing
        // side.
        poseStack.translate(0, 0, plateDistance);

        // Получаем VertexConsumer для треугольников
        VertexConsumer vc = bufferSource.getBuffer(AviahorizontRenderTypes.triangles(WHITE));

        // Рендерим пластину (передний и задний полигоны)
        int light = LevelRenderer.getLightColor(blockEntity.getLevel(), blockEntity.getBlockPos());
        // renderPlate is given light sampled at the block's own position, not packedLight.
        renderPlate(poseStack, vc, poly, light, packedOverlay);

        // Pairs with pushPose. The early return for a degenerate polygon happens before the push,
        // so the stack stays balanced on every path.
        poseStack.popPose();
    }

    // Создаем увеличенный прямоугольник пластины, который потом будем поворачивать
    private List<Point2D> createLargePlate() {
        // The corners run counterclockwise in x-y. u goes 0..2 across x -2..2, and v goes 0..2 as
        // y falls from 0 to -2.
        List<Point2D> points = new ArrayList<>(4);
        points.add(new Point2D(-2, 0, 0, 0));
        points.add(new Point2D(-2, -2, 0, 2));
        points.add(new Point2D(2, -2, 2, 2));
        points.add(new Point2D(2, 0, 2, 0));
        return points;
    }

    // Поворачивает все точки полигона на angleDeg градусов вокруг центра (0,0)
    private List<Point2D> rotatePolygon(List<Point2D> poly, float angleDeg) {
        List<Point2D> res = new ArrayList<>(poly.size());
        // Standard counterclockwise rotation about the origin: (2,0) turned by 90° becomes (0,2).
        // u and v are copied unchanged, so the texture turns with the plate.
        float rad = (float) Math.toRadians(angleDeg);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);

        for (Point2D p : poly) {
            float x = p.x * cos - p.y * sin;
            float y = p.x * sin + p.y * cos;
            res.add(new Point2D(x, y, p.u, p.v));
        }
        return res;
    }

    // Смещает все точки полигона на offsetX по X и offsetY по Y
    private List<Point2D> translatePolygon(List<Point2D> poly, float offsetX, float offsetY) {
        List<Point2D> res = new ArrayList<>(poly.size());
        for (Point2D p : poly) {
            res.add(new Point2D(p.x + offsetX, p.y + offsetY, p.u, p.v));
        }
        return res;
    }

    // Обрезаем полигон по границам -0.5..0.5 по X и Y (постепенное усечение)
    private List<Point2D> clipToBlock(List<Point2D> poly) {
        // Clips against the four half-planes in turn, with each pass's output feeding the next. A
        // convex input stays convex, keeps its corners when pitch is above 0.5, and may end up
        // with fewer than 3 points.
        List<Point2D> output = poly;

        // Обрезаем по 4 краям: левый, правый, нижний, верхний
        output = clipEdge(output, -0.5f, true, true);   // left
        output = clipEdge(output, 0.5f, false, true);   // right
        output = clipEdge(output, -0.5f, true, false);  // bottom
        output = clipEdge(output, 0.5f, false, false);  // top

        return output;
    }

    // Обрезка полигона по одной границе
    private List<Point2D> clipEdge(List<Point2D> poly, float edge, boolean isMinEdge, boolean isXAxis) {
        List<Point2D> output = new ArrayList<>();

        // An earlier pass can empty the list, and get(size-1) would then throw.
        if (poly.isEmpty()) return output;

        // Starting from the last vertex makes the first iteration handle the closing edge.
        Point2D prev = poly.get(poly.size() - 1);
        boolean prevInside = isInside(prev, edge, isMinEdge, isXAxis);

        for (Point2D curr : poly) {
            boolean currInside = isInside(curr, edge, isMinEdge, isXAxis);

            // Inside to inside keeps curr. Outside to inside adds the crossing, then curr. Inside
            // to outside adds only the crossing. Outside to outside adds nothing.
            if (currInside) {
                if (!prevInside) {
                    // Перешли снаружи внутрь, вставляем интерсекцию
                    output.add(intersect(prev, curr, edge, isXAxis));
                }
                output.add(curr);
            } else if (prevInside) {
                // Перешли изнутри наружу, вставляем интерсекцию
                output.add(intersect(prev, curr, edge, isXAxis));
            }

            prev = curr;
            prevInside = currInside;
        }
        return output;
    }

    /**
     * Points exactly on the boundary count as inside, so they are kept and produce no extra
     * crossing.
     */
    private boolean isInside(Point2D p, float edge, boolean isMinEdge, boolean isXAxis) {
        if (isXAxis) {
            // По оси X
            return isMinEdge ? p.x >= edge : p.x <= edge;
        } else {
            // По оси Y
            return isMinEdge ? p.y >= edge : p.y <= edge;
        }
    }

    /**
     * t is the fraction of the way from p1 to p2 where the segment meets the edge line. Example: x
     * from -2 to 2 against edge -0.5 gives t=0.375 and u=0.75.
     */
    private Point2D intersect(Point2D p1, Point2D p2, float edge, boolean isXAxis) {
        float t;

        if (isXAxis) {
            float dx = p2.x - p1.x;
            // Guards against dividing by a near-zero difference by pinning p1's other coordinate
            // to the edge.
            if (Math.abs(dx) < 1e-6f) return new Point2D(edge, p1.y, p1.u, p1.v); // параллельно — по x == edge
            t = (edge - p1.x) / dx;
        } else {
            float dy = p2.y - p1.y;
            if (Math.abs(dy) < 1e-6f) return new Point2D(p1.x, edge, p1.u, p1.v); // параллельно — по y == edge
            t = (edge - p1.y) / dy;
        }

        float ix = p1.x + t * (p2.x - p1.x);
        float iy = p1.y + t * (p2.y - p1.y);
        float u = p1.u + t * (p2.u - p1.u);
        float v = p1.v + t * (p2.v - p1.v);

        return new Point2D(ix, iy, u, v);
    }

    private void renderPlate(PoseStack poseStack, VertexConsumer vc, List<Point2D> poly, int light, int overlay) {
        // This matrix already includes the centring, yaw and plateDistance from render.
        var pose = poseStack.last().pose();

        Vector3f normalFront = new Vector3f(0, 0, 1);
        Vector3f normalBack = new Vector3f(0, 0, -1);

        // The front face uses list order with a +Z normal, and the back face uses reversed order
        // with a -Z normal. Both are colored green (0.2, 0.8, 0.2) at full alpha.
        drawConvexPolygon(vc, pose, poly, THICKNESS, normalFront, 0.2f, 0.8f, 0.2f, 1f, light, overlay, false);
        drawConvexPolygon(vc, pose, poly, -THICKNESS, normalBack, 0.2f, 0.8f, 0.2f, 1f, light, overlay, true);
    }

    private void drawConvexPolygon(VertexConsumer vc,
                                   Matrix4f pose,
                                   List<Point2D> poly,
                                   float z,
                                   Vector3f normal,
                                   float r, float g, float b, float a,
                                   int light,
                                   int overlay,
                                   boolean backFace) {

        // Fewer than three points form no triangle, and this check also protects the indexing
        // below.
        if (poly.size() < 3) return;

        // Fans out from the first vertex, which is valid because the clipped polygon is convex. n
        // vertices give n-2 triangles.
        Point2D first = poly.get(0);

        for (int i = 1; i < poly.size() - 1; i++) {
            Point2D p2;
            Point2D p3;

            if (!backFace) {
                p2 = poly.get(i);
                p3 = poly.get(i + 1);
            } else {
                // Обратный обход для заднего полигона
                p2 = poly.get(poly.size() - i);
                // For n=4 the reversed fan is (0,3,2),(0,2,1): the same area as (0,1,2),(0,2,3)
                // with the opposite winding.
                p3 = poly.get(poly.size() - 1 - i);
            }

            // Each iteration emits three vertices, forming one triangle.
            addVertex(vc, pose, first, z, normal, r, g, b, a, light, overlay);
            addVertex(vc, pose, p2, z, normal, r, g, b, a, light, overlay);
            addVertex(vc, pose, p3, z, normal, r, g, b, a, light, overlay);
        }
    }


    /**
     * The pose maps local (x, y, PLATE_Z) into block space, and every other attribute is copied
     * per vertex as given.
     */
    private void addVertex(VertexConsumer vc,
                           Matrix4f pose,
                           Point2D p,
                           float z,
                           Vector3f normal,
                           float r, float g, float b, float a,
                           int light, int overlay) {

        // Every vertex is placed at PLATE_Z, so the two faces differ only in winding and
        // normal.
        vc.addVertex(pose, p.x, p.y, PLATE_Z)
                .setColor(r, g, b, a)
                .setUv(p.u, p.v)
                .setOverlay(overlay)
                .setLight(light)
                .setNormal(normal.x(), normal.y(), normal.z());
    }
}
