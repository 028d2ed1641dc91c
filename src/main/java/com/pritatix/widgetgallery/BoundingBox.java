/*
 * Axis-aligned bounding box for a flat list of x, y, z coordinates. calculateFromVertices scans
 * the triples for the minimum and maximum on each axis, works out the widths and the centre, and
 * writes the four corners of each of the six faces into Vertex fields that initialize creates
 * once.
 */
package com.pritatix.widgetgallery;

public class BoundingBox extends RootObject
{
    /**
     * Faces are named by their fixed bound: top is ymax, bottom ymin, front xmax, back xmin, right
     * zmax and left zmin, and each face's four corners run in order around it.
     */
    public Vertex centerPoint, top1, top2, top3, top4, bottom1, bottom2, bottom3, bottom4;
    public Vertex front1, front2, front3, front4, back1, back2, back3, back4, right1, right2;
    public Vertex right3, right4, left1, left2, left3, left4;

    /**
     * These extremes and widths are meaningful only after a calculation on a non-empty array.
     */
    public float xmin, xmax, ymin, ymax, zmin, zmax, xwidth, ywidth, zwidth;

    public void initialize()
    {
        centerPoint = new Vertex();
        top1 = new Vertex();
        top2 = new Vertex();
        top3 = new Vertex();
        top4 = new Vertex();
        bottom1 = new Vertex();
        bottom2 = new Vertex();
        bottom3 = new Vertex();
        bottom4 = new Vertex();
        //
        front1 = new Vertex();
        front2 = new Vertex();
        front3 = new Vertex();
        front4 = new Vertex();
        back1 = new Vertex();
        back2 = new Vertex();
        back3 = new Vertex();
        back4 = new Vertex();
        //
        right1 = new Vertex();
        right2 = new Vertex();
        right3 = new Vertex();
        right4 = new Vertex();
        left1 = new Vertex();
        left2 = new Vertex();
        left3 = new Vertex();
        left4 = new Vertex();
    }

    /**
     * Expects one x, y, z triple per point, so the array length should be a multiple of three; an
     * empty array leaves every field as it was.
     */
    public void calculateFromVertices(float[] vertices)
    {
        //error checking
        if(ArrayUtils.length(vertices) >= 1)
        {//continue
            //init starting values
            xmin = vertices[0]; //x1
            xmax = vertices[0]; //x1
            ymin = vertices[1]; //y1
            ymax = vertices[1]; //y1
            zmin = vertices[2]; //z1
            zmax = vertices[2]; //z1

            // The extremes start from the first point rather than zero, so an all-positive or
            // all-negative set still gets tight bounds; the first pass compares that point with
            // itself and changes nothing.
            for(int p = 0; p < ArrayUtils.length(vertices); p = p + 3)
            {
                //get positions
                float xPos = vertices[p];
                float yPos = vertices[p+1];
                float zPos = vertices[p+2];

                //find min and max values
                if(xPos < xmin) { xmin = xPos; } //store smallest x coordinate
                if(xPos > xmax) { xmax = xPos; } //store largest x coordinate
                if(yPos < ymin) { ymin = yPos; } //store smallest y coordinate
                if(yPos > ymax) { ymax = yPos; } //store largest y coordinate
                if(zPos < zmin) { zmin = zPos; } //store smallest z coordinate
                if(zPos > zmax) { zmax = zPos; } //store largest z coordinate
            }

            //calculate widths
            xwidth = xmax - xmin;
            // With points (0, 0, 0) and (2, 4, 6), the mins are 0, 0, 0 and the maxes 2, 4, 6,
            // giving widths 2, 4, 6 and a centre of (1, 2, 3).
            ywidth = ymax - ymin;
            zwidth = zmax - zmin;

            //create bounding box

            //top
            top1.set(xmin, ymax, zmax);
            top2.set(xmin, ymax, zmin);
            top3.set(xmax, ymax, zmin);
            top4.set(xmax, ymax, zmax);
            //bottom
            bottom1.set(xmin, ymin, zmax);
            bottom2.set(xmin, ymin, zmin);
            bottom3.set(xmax, ymin, zmin);
            bottom4.set(xmax, ymin, zmax);
            //front
            front1.set(xmax, ymax, zmax);
            front2.set(xmax, ymax, zmin);
            front3.set(xmax, ymin, zmin);
            front4.set(xmax, ymin, zmax);
            //back
            back1.set(xmin, ymax, zmax);
            back2.set(xmin, ymax, zmin);
            back3.set(xmin, ymin, zmin);
            back4.set(xmin, ymin, zmax);
            //right
            right1.set(xmin, ymax, zmax);
            right2.set(xmax, ymax, zmax);
            right3.set(xmax, ymin, zmax);
            right4.set(xmin, ymin, zmax);
            //left
            left1.set(xmin, ymax, zmin);
            left2.set(xmax, ymax, zmin);
            left3.set(xmax, ymin, zmin);
            left4.set(xmin, ymin, zmin);

            //create center vertex
            centerPoint.set(xmin + (xwidth / 2), ymin + (ywidth / 2), zmin + (zwidth / 2));
        }

    }
}
