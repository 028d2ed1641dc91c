/*
 * Model builds vertex, normal and texture-coordinate arrays from subclass overrides, centers them
 * on the origin, offsets them by the center of mass and copies them into direct float buffers for
 * OpenGL. It also keeps a tree of named child models. Adding or removing a child, or changing
 * visibility, rebuilds three cached lists here and in every ancestor. Each update copies the
 * parent's pose when attached, applies offsets from transformationRelativeToParent, moves,
 * optionally points at focusOn, and then updates the children, so a parent is always updated
 * before its children.
 */
package com.pritatix.widgetgallery;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Model extends ObjectInSpace {

    public float[] verts;
    public float[] norms;
    public float[] texCoords;
    public FloatBuffer vertsOpenGL;
    public FloatBuffer normsOpenGL;
    public FloatBuffer texCoordsOpenGL;
    /**
     * Offset added to every vertex by refreshCenterOfMass; each call adds it again, so an offset
     * of (1,0,0) applied twice shifts vertices by 2 on x.
     */
    public Vertex centerOfMass;
    public BoundingBox boundingBox;
    public Material material;
    public MovementState movementState;
    public boolean visible;
    public Model focusOn;
    public boolean attachedToParent;
    public Transformation transformationRelativeToParent;

    /**
     * Children keyed by name; the three arrays below are caches derived from this map and rebuilt
     * by childrenChanged.
     */
    public Hash children;
    public Model parent;
    public Array childrenAsArray;
    public Array allChildrenAsArray;
    public Array allVisibleChildrenAsArray;

    @Override
    public void initialize() {
        super.initialize();
        centerOfMass = new Vertex();
        boundingBox = new BoundingBox();
        material = new Material();
        movementState = new MovementState();
        visible = true;
        attachedToParent = true;
        focusOn = null;
        transformationRelativeToParent = new Transformation();

        children = new Hash();
        parent = null;
        childrenAsArray = new Array();
        allChildrenAsArray = new Array();
        allVisibleChildrenAsArray = new Array();

        // The overridable getters supply doubles; the subclass defaults return empty arrays, which
        // leaves all later steps with nothing to move.
        verts = ArrayUtils.doubleToFloatArray(getVerts());
        norms = ArrayUtils.doubleToFloatArray(getNorms());
        texCoords = ArrayUtils.doubleToFloatArray(getTexCoords());

        // Order matters: centering must come first so the center-of-mass offset is measured from
        // the origin, and the GL buffers are built last from the final vertices.
        center();
        refreshCenterOfMass();
        refreshGLData();
    }

    public void setCenterOfMass(float x, float y, float z) {
        centerOfMass.set(x, y, z);
    }

    /**
     * Returns the model's vertice points. Override in child class
     *
     * @return A double[] of all the vertice points
     */
    public double[] getVerts() {
        return new double[0];
    }

    /**
     * Returns the model's normal points. Override in child class
     *
     * @return A double[] of all the normal points
     */
    public double[] getNorms() {
        return new double[0];
    }

    /**
     * Returns the model's texture coordinates. Override in child class
     *
     * @return A double[] of all the texture coordinates
     */
    public double[] getTexCoords() {
        return new double[0];
    }

    public void refreshGLData() {
        // Four bytes per float; direct, native-order storage is the layout OpenGL reads from
        // native memory.
        ByteBuffer vertsByteBuffer = ByteBuffer.allocateDirect(verts.length * 4);
        vertsByteBuffer.order(ByteOrder.nativeOrder());
        vertsOpenGL = vertsByteBuffer.asFloatBuffer();
        // put advances the buffer position to the end; the position is then reset to 0 so readers
        // start at the first float.
        vertsOpenGL.put(verts);
        ((Buffer) vertsOpenGL).position(0);

        ByteBuffer normsByteBuffer = ByteBuffer.allocateDirect(norms.length * 4);
        normsByteBuffer.order(ByteOrder.nativeOrder());
        normsOpenGL = normsByteBuffer.asFloatBuffer();
        normsOpenGL.put(norms);
        ((Buffer) normsOpenGL).position(0);

        ByteBuffer texCoordsByteBuffer = ByteBuffer.allocateDirect(texCoords.length * 4);
        texCoordsByteBuffer.order(ByteOrder.nativeOrder());
        texCoordsOpenGL = texCoordsByteBuffer.asFloatBuffer();
        texCoordsOpenGL.put(texCoords);
        ((Buffer) texCoordsOpenGL).position(0);
    }

    /**
     * Centers the model's vertices
     */
    public void center() {
        // Vertices are read as x,y,z triples; with a box center of (2,0,-1), the vertex (3,1,0)
        // becomes (1,1,1).
        if (ArrayUtils.length(verts) >= 1) {
            boundingBox.calculateFromVertices(verts);

            //
            //Move all the vertice points so the center is the origin
            //
            for (int i = 0; i < ArrayUtils.length(verts); i += 3) {
                verts[i + 0] = verts[i + 0] - boundingBox.centerPoint.x;
                verts[i + 1] = verts[i + 1] - boundingBox.centerPoint.y;
                verts[i + 2] = verts[i + 2] - boundingBox.centerPoint.z;
            }
            // Recomputed so the box matches the moved vertices.
            boundingBox.calculateFromVertices(verts);
        }
    }

    /**
     * Moves the model's points based on the center of mass's position
     */
    public void refreshCenterOfMass() {
        if (ArrayUtils.length(verts) >= 1) {
            for (int i = 0; i < ArrayUtils.length(verts); i += 3) {
                verts[i + 0] = verts[i + 0] + centerOfMass.x;
                verts[i + 1] = verts[i + 1] + centerOfMass.y;
                verts[i + 2] = verts[i + 2] + centerOfMass.z;
            }
            boundingBox.calculateFromVertices(verts);
        }
    }

    /**
     * Sets the back-link to this model and refreshes the cached lists up the whole ancestor chain.
     */
    public void addChild(String name, Model m) {
        children.set(name, m);
        m.parent = this;
        childrenChanged();
    }

    public void removeChild(String name) {
        ((Model) children.get(name)).parent = null;
        children.remove(name);
        childrenChanged();
    }

    public void childrenChanged() {
        // childrenAsArray must be rebuilt first because both recursive lists walk it.
        childrenAsArray = getChildrenAsArray();
        allChildrenAsArray = getAllChildrenAsArray();
        allVisibleChildrenAsArray = getAllVisibleChildrenAsArray();
        // Propagating upward keeps every ancestor's flattened lists in step with this subtree.
        if (parent != null) {
            parent.childrenChanged();
        }
    }

    public Array getChildrenAsArray() {
        Array list = new Array();
        Array keys = children.getKeys();
        for (int i = 0; i < keys.length(); i++) {
            Model m = (Model) children.get((String) keys.get(i));
            list.pushIt(m);
        }
        return list;
    }

    /**
     * Depth-first, self first: A with children B and C, where B has child D, yields A, B, D, C. It
     * relies on each child's childrenAsArray being current.
     */
    public Array getAllChildrenAsArray() {
        Array list = new Array();
        list.pushIt(this);
        for (int i=0; i<childrenAsArray.length(); i++) {
            Model m = (Model) childrenAsArray.get(i);
            Array temp = m.getAllChildrenAsArray();
            for (int j=0; j<temp.length(); j++) {
                list.pushIt(temp.get(j));
            }
        }
        return list;
    }

    public Array getAllVisibleChildrenAsArray() {
        Array list = new Array();
        // An invisible model drops its whole subtree, even children that are themselves visible.
        if (visible) {
            list.pushIt(this);
            for (int i = 0; i < childrenAsArray.length(); i++) {
                Model m = (Model) childrenAsArray.get(i);
                Array temp = m.getAllVisibleChildrenAsArray();
                for (int j = 0; j < temp.length(); j++) {
                    list.pushIt(temp.get(j));
                }
            }
        }
        return list;
    }

    public void update() {
        positionRelativeToParent();
        move();
        if (focusOn != null) {
            pointToward(focusOn);
        }
        updateChildren();
    }

    /**
     * Copying the unit vectors directly keeps the child aligned at once, and newDirection forces
     * them to be recomputed from the copied rotation on the next directional move. Offsets then
     * apply along the parent's axes and then along world axes; forward 2 with x 1 moves 2 along
     * the facing and then 1 on x.
     */
    public void positionRelativeToParent() {
        if (parent != null && attachedToParent) {
            position.x = parent.position.x;
            position.y = parent.position.y;
            position.z = parent.position.z;

            rotation.pitch = parent.rotation.pitch;
            rotation.yaw = parent.rotation.yaw;
            rotation.roll = parent.rotation.roll;

            forwardUnitVector.x = parent.forwardUnitVector.x;
            forwardUnitVector.y = parent.forwardUnitVector.y;
            forwardUnitVector.z = parent.forwardUnitVector.z;

            rightUnitVector.x = parent.rightUnitVector.x;
            rightUnitVector.y = parent.rightUnitVector.y;
            rightUnitVector.z = parent.rightUnitVector.z;

            upUnitVector.x = parent.upUnitVector.x;
            upUnitVector.y = parent.upUnitVector.y;
            upUnitVector.z = parent.upUnitVector.z;

            newDirection = true;


            if (transformationRelativeToParent.forward != 0) {
                moveForward(transformationRelativeToParent.forward);
            }
            if (transformationRelativeToParent.backward != 0) {
                moveBackward(transformationRelativeToParent.backward);
            }
            if (transformationRelativeToParent.left != 0) {
                moveLeft(transformationRelativeToParent.left);
            }
            if (transformationRelativeToParent.right != 0) {
                moveRight(transformationRelativeToParent.right);
            }
            if (transformationRelativeToParent.up != 0) {
                moveUp(transformationRelativeToParent.up);
            }
            if (transformationRelativeToParent.down != 0) {
                moveDown(transformationRelativeToParent.down);
            }
            if (transformationRelativeToParent.x != 0) {
                moveX(transformationRelativeToParent.x);
            }
            if (transformationRelativeToParent.y != 0) {
                moveY(transformationRelativeToParent.y);
            }
            if (transformationRelativeToParent.z != 0) {
                moveZ(transformationRelativeToParent.z);
            }
        }
    }

    public void move() {
        // Fixed step of 2 units per update; no other MovementState flag is read here.
        float speed = 2;
        if (movementState.isMovingForward) {
            moveForward(speed);
        }
    }

    public void updateChildren() {
        int childrenQty = childrenAsArray.length();
        for (int i=0; i<childrenQty; i++) {
            Model m = (Model) childrenAsArray.get(i);
            // Each child's update runs its own children, so the whole tree is updated from this
            // call.
            m.update();
        }
    }

    public void setVisible(boolean b) {
        visible = b;
        // Rebuilds the visible lists here and in ancestors, since visibility changes what they
        // include.
        childrenChanged();
    }
}
