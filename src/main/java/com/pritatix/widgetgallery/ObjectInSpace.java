package com.pritatix.widgetgallery;

/**
 * Holds a position and Euler angles in degrees. The forward, right and up unit vectors are cached
 * and rebuilt only when newDirection is set.
 */
public class ObjectInSpace extends RootObject {

    public Vertex position;
    public Rotation rotation;
    public Vertex forwardUnitVector;
    public Vertex rightUnitVector;
    public Vertex upUnitVector;
    public boolean newDirection;
    public Quaternion quat;

    @Override
    public void initialize() {
        position = new Vertex();
        rotation = new Rotation();
        forwardUnitVector = new Vertex();
        rightUnitVector = new Vertex();
        upUnitVector = new Vertex();
        newDirection = true;
        quat = new Quaternion();
        // newDirection starts true, so this call builds the initial unit vectors.
        updateDirection();
    }

    /**
     * Rotates a model left
     *
     * @param degrees The amount in degrees to rotate
     */
    public void rotateLeft(float degrees) {
        // Every rotate or roll sets newDirection, so the next move rebuilds the unit vectors.
        rotation.yaw -= degrees;
        constrainRotation();
        newDirection = true;
    }


    /**
     * Rotates a model right
     *
     * @param degrees The amount in degrees to rotate
     */
    public void rotateRight(float degrees) {
        rotation.yaw += degrees;
        constrainRotation();
        newDirection = true;
    }

    /**
     * Rotates a model up
     *
     * @param degrees The amount in degrees to rotate
     */
    public void rotateUp(float degrees) {
        rotation.pitch += degrees;
        constrainRotation();
        newDirection = true;
    }

    /**
     * Rotates a model down
     *
     * @param degrees The amount in degrees to rotate
     */
    public void rotateDown(float degrees) {
        rotation.pitch -= degrees;
        constrainRotation();
        newDirection = true;
    }

    /**
     * Rolls a model left
     *
     * @param degrees The amount in degrees to roll
     */
    public void rollLeft(float degrees) {
        rotation.roll -= degrees;
        constrainRotation();
        newDirection = true;
    }

    /**
     * Rolls a model right
     *
     * @param degrees The amount in degrees to roll
     */
    public void rollRight(float degrees) {
        rotation.roll += degrees;
        constrainRotation();
        newDirection = true;
    }

    /**
     * Each angle gets at most one 360-degree correction, so 190 becomes -170. Inputs must be
     * within 360 of the range [-180, 180]; 600 becomes 240 and stays out of range.
     */
    public void constrainRotation() {
        if (rotation.yaw < -180.0f) {
            rotation.yaw += 360.0f;
        }
        if (rotation.yaw > 180.0f) {
            rotation.yaw -= 360.0f;
        }

        if (rotation.pitch < -180.0f) {
            rotation.pitch += 360.0f;
        }
        if (rotation.pitch > 180.0f) {
            rotation.pitch -= 360.0f;
        }

        if (rotation.roll < -180.0f) {
            rotation.roll += 360.0f;
        }
        if (rotation.roll > 180.0f) {
            rotation.roll -= 360.0f;
        }
    }

    /**
     * Moves the model horizontally - left-right
     *
     * @param distance The distance to move the model to the right on the X axis
     */
    public void moveX(float distance) {
        position.x += distance;
    }

    /**
     * Moves the model along the Z axis
     *
     * @param distance The distance to move the model on the Z axis
     */
    public void moveZ(float distance) {
        position.z += distance;
    }

    /**
     * Moves the model vertically - up-down
     *
     * @param distance The distance to move the model up on the Y axis
     */
    public void moveY(float distance) {
        position.y += distance;
    }

    public void setXYZ(float x, float y, float z) {
        position.x = x;
        position.y = y;
        position.z = z;
    }

    /**
     * Moves the object toward the direction it is facing
     *
     * @param distance The distance to move forward
     */
    public void moveForward(float distance) {
        // The vectors are refreshed first so the move follows the latest rotation.
        updateDirection();
        position.x += forwardUnitVector.x * distance;
        position.y += forwardUnitVector.y * distance;
        position.z += forwardUnitVector.z * distance;
    }

    /**
     * Moves the object to the right
     *
     * @param distance The distance to move right
     */
    public void moveRight(float distance) {
        updateDirection();
        position.x += rightUnitVector.x * distance;
        position.y += rightUnitVector.y * distance;
        position.z += rightUnitVector.z * distance;
    }

    /**
     * Moves the object up relative to where it's facing
     *
     * @param distance The distance to move up
     */
    public void moveUp(float distance) {
        updateDirection();
        position.x += upUnitVector.x * distance;
        position.y += upUnitVector.y * distance;
        position.z += upUnitVector.z * distance;
    }

    /**
     * Moves the object in the direction opposite the direction it is
     * facing
     *
     * @param distance The distance to move backward
     */
    public void moveBackward(float distance) {
        moveForward(-distance);
    }

    /**
     * Moves the object to the left
     *
     * @param distance The distance to move left
     */
    public void moveLeft(float distance) {
        moveRight(-distance);
    }

    /**
     * Moves the object down relative to where it's facing
     *
     * @param distance The distance to move down
     */
    public void moveDown(float distance) {
        moveUp(-distance);
    }

    /**
     * Points an object toward another object
     *
     * @param target The object to point toward
     */
    public void pointToward(ObjectInSpace target) {
        // Yaw comes from the horizontal X-Z plane and pitch from the vertical Y offset.
        float diffX = target.position.x - position.x;
        float diffZ = target.position.z - position.z;
        float diffY = target.position.y - position.y;

        float distance = Math.sqrt(diffX * diffX + diffZ * diffZ + diffY * diffY);

        // A target straight along +X, with diffZ 0 and diffX above 0, gives atan2 = 0 and so a yaw
        // of 90.
        rotation.yaw = Math.radiansToDegrees(Math.atan2(diffZ, diffX)) + 90;

        // A tiny distance avoids dividing by zero. A target at the same point then gives acos(0) =
        // 90 degrees and a pitch of 0.
        if (distance == 0) {
            distance = .000001f;
        }
        float angleInDegrees = Math.radiansToDegrees(Math.acos(diffY / distance));
        // The pitch is 90 minus the angle from vertical: a level target gives 0, and one straight
        // above gives 90.
        rotation.pitch = -(angleInDegrees - 90);

        newDirection = true;
    }

    /**
     * Returns the straight-line distance.
     */
    public float calculateDistance(ObjectInSpace distTo) {
        float diffX = distTo.position.x - position.x;
        float diffZ = distTo.position.z - position.z;
        float diffY = distTo.position.y - position.y;

        return Math.sqrt(diffX * diffX + diffZ * diffZ + diffY * diffY);
    }

    /**
     * Recalculates the forward, right and up unit vectors from the current rotation
     */
    public void updateDirection() {
        if (newDirection) {
            // Yaw about Y, pitch about X and roll about Z are multiplied in that order, with yaw
            // and roll negated. Reordering the multiplications changes the resulting axes.
            Quaternion quatYaw = Quaternion.rotation(Math.degreesToRadians(-rotation.yaw), 0, 1, 0);
            Quaternion quatPitch = Quaternion.rotation(Math.degreesToRadians(rotation.pitch), 1, 0, 0);
            Quaternion quatRoll = Quaternion.rotation(Math.degreesToRadians(-rotation.roll), 0, 0, 1);

            quat = new Quaternion();
            quat = Quaternion.multiply(quat, quatYaw);
            quat = Quaternion.multiply(quat, quatPitch);
            quat = Quaternion.multiply(quat, quatRoll);

            // Before rotation, forward is -Z, right is +X and up is +Y.
            float[] forwardVerts = {0f, 0f, -1f};
            rotateVectors(forwardVerts);
            forwardUnitVector.x = forwardVerts[0];
            forwardUnitVector.y = forwardVerts[1];
            forwardUnitVector.z = forwardVerts[2];

            float[] rightVerts = {1f, 0f, 0f};
            rotateVectors(rightVerts);
            rightUnitVector.x = rightVerts[0];
            rightUnitVector.y = rightVerts[1];
            rightUnitVector.z = rightVerts[2];

            float[] upVerts = {0f, 1f, 0f};
            rotateVectors(upVerts);
            upUnitVector.x = upVerts[0];
            upUnitVector.y = upVerts[1];
            upUnitVector.z = upVerts[2];

            newDirection = false;
        }
    }

    /**
     * Rotates flat x, y, z triples in place. The matrix is read column-major, with m[12], m[13]
     * and m[14] added as translation.
     */
    public void rotateVectors(float[] ver) {
        float[] m = quat.get4by4Matrix();
        float x, y, z;

        for (int i = 0; i < ArrayUtils.length(ver); i += 3) {
            x = m[0] * ver[i + 0] + m[4] * ver[i + 1] + m[8] * ver[i + 2] + m[12];
            y = m[1] * ver[i + 0] + m[5] * ver[i + 1] + m[9] * ver[i + 2] + m[13];
            z = m[2] * ver[i + 0] + m[6] * ver[i + 1] + m[10] * ver[i + 2] + m[14];

            ver[i + 0] = x;
            ver[i + 1] = y;
            ver[i + 2] = z;
        }
    }

    /**
     * Adds the current position to every x, y, z triple in place.
     */
    public void translateVectors(float[] ver) {
        for (int i = 0; i < ArrayUtils.length(ver); i += 3) {
            ver[i + 0] = ver[i + 0] + position.x;
            ver[i + 1] = ver[i + 1] + position.y;
            ver[i + 2] = ver[i + 2] + position.z;
        }
    }
}
