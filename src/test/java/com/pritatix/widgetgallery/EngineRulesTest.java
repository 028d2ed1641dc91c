/*
 * Checks the engine's spatial rules on bare ObjectInSpace and Model objects, with no platform or
 * drawing involved. Each test sets positions and angles, then reads position and rotation back,
 * comparing floats with a small tolerance through one shared helper.
 */
package com.pritatix.widgetgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The 3D rules: rotations, moves and aiming of objects in space, and models' centring, child lists
 * and placement relative to their parents.
 */
public class EngineRulesTest
{
    /**
     * Compares all three coordinates of the position to within 0.001, to absorb float rounding
     * from the trigonometry.
     */
    static void assertAt(ObjectInSpace o, float x, float y, float z)
    {
        assertEquals(x, o.position.x, 0.001);
        assertEquals(y, o.position.y, 0.001);
        assertEquals(z, o.position.z, 0.001);
    }

    /**
     * Turning right 190 gives yaw -170, because angles wrap by 360 into the range -180 to 180.
     * Down turns pitch negative, so -200 wraps to 160. Turning left 20 from -170 reaches -190,
     * which wraps to 170.
     */
    @Test
    public void rotationsStayWithinHalfATurn()
    {
        ObjectInSpace o = new ObjectInSpace();
        o.rotateRight(190);
        o.rotateDown(200);
        o.rollLeft(30);
        assertEquals(-170, o.rotation.yaw, 0.001);
        assertEquals(160, o.rotation.pitch, 0.001);
        assertEquals(-30, o.rotation.roll, 0.001);
        o.rotateLeft(20);
        assertEquals(170, o.rotation.yaw, 0.001);
    }

    /**
     * At yaw 0, forward is -z. After turning right 90, forward is +x and right is +z. After
     * pitching up 90, forward is +y. moveX, moveY and moveZ use world axes, whatever the facing.
     */
    @Test
    public void movesFollowTheWayTheObjectFaces()
    {
        ObjectInSpace o = new ObjectInSpace();
        o.moveForward(2);
        assertAt(o, 0, 0, -2);
        o.rotateRight(90);
        o.moveForward(10);
        assertAt(o, 10, 0, -2);
        o.moveRight(3);
        assertAt(o, 10, 0, 1);
        o.rotateUp(90);
        o.moveForward(4);
        assertAt(o, 10, 4, 1);
        o.moveX(1);
        o.moveY(1);
        o.moveZ(1);
        assertAt(o, 11, 5, 2);
    }

    /**
     * A target on +x gives yaw 90. A target at (0, 5, -5) lies straight ahead and up, giving yaw 0
     * and pitch 45. Moving forward by the distance, the square root of 50, lands on it.
     */
    @Test
    public void pointTowardAimsYawAcrossAndPitchUp()
    {
        ObjectInSpace o = new ObjectInSpace(), target = new ObjectInSpace();
        target.setXYZ(10, 0, 0);
        o.pointToward(target);
        assertEquals(90, o.rotation.yaw, 0.001);
        assertEquals(0, o.rotation.pitch, 0.001);
        target.setXYZ(0, 5, -5);
        o.pointToward(target);
        assertEquals(0, o.rotation.yaw, 0.001);
        assertEquals(45, o.rotation.pitch, 0.01);
        o.moveForward((float)Math.sqrt(50));
        assertAt(o, 0, 5, -5);
    }

    /**
     * Loading recentres the wheel's vertices on the middle of its bounding box, so the centre is
     * the origin, while xwidth keeps the span of the source x values. The GL buffer holds one
     * float per entry of verts.
     */
    @Test
    public void modelIsCentredOnItsBoundingBox()
    {
        CarWheelModel wheel = new CarWheelModel();
        assertEquals(0, wheel.boundingBox.centerPoint.x, 0.0001);
        assertEquals(0, wheel.boundingBox.centerPoint.y, 0.0001);
        assertEquals(0, wheel.boundingBox.centerPoint.z, 0.0001);
        assertEquals(31.041092 - 30.726574, wheel.boundingBox.xwidth, 0.0001);
        assertEquals(wheel.verts.length, wheel.vertsOpenGL.remaining());
    }

    /**
     * The all-children lists include the root itself, so root, child and grandchild make 3, with
     * the grandchild last. Hiding the child drops its whole subtree from the visible list, leaving
     * only the root. Placement: with the root at (5, 1, 0) facing +x, forward 2 and up 1 puts the
     * child at (7, 2, 0), and the grandchild's (0, 0, 3) offset is added unrotated. One update
     * while moving forward moves the root by 2 along +x, and the child follows.
     */
    @Test
    public void childListsLeaveOutHiddenSubtreesAndChildrenFollowTheirParent()
    {
        Model root = new Model(), child = new Model(), grandchild = new Model();
        child.addChild("grandchild", grandchild);
        root.addChild("child", child);
        assertEquals(3, root.allChildrenAsArray.length());
        assertEquals(3, root.allVisibleChildrenAsArray.length());
        assertSame(grandchild, root.allVisibleChildrenAsArray.get(2));
        child.setVisible(false);
        assertEquals(3, root.allChildrenAsArray.length());
        assertEquals(1, root.allVisibleChildrenAsArray.length());

        root.setXYZ(5, 1, 0);
        root.rotateRight(90);
        child.transformationRelativeToParent.setForwardUpRight(2, 1, 0);
        grandchild.transformationRelativeToParent.setXYZ(0, 0, 3);
        root.update();
        assertAt(child, 7, 2, 0);
        assertEquals(90, child.rotation.yaw, 0.001);
        assertAt(grandchild, 7, 2, 3);
        root.movementState.isMovingForward = true;
        root.update();
        assertAt(root, 7, 1, 0);
        assertAt(child, 9, 2, 0);
    }
}
