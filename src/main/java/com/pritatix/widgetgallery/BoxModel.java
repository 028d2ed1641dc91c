package com.pritatix.widgetgallery;

/**
 * Placeholder mesh: one solid box of 12 triangles, its size given by getSize, with one face normal
 * for each vertex.
 */
public class BoxModel extends Model
{
    /**
     * Width along x, height along y and length along z. Override in child class
     */
    public double[] getSize()
    {
        return new double[] {1, 1, 1};
    }

    public double[] getVerts()
    {
        return getBox(false);
    }

    public double[] getNorms()
    {
        return getBox(true);
    }

    /**
     * Each face is two triangles on the side facing its axis a, with s +1 or -1. Swapping the
     * corners on the negative faces keeps every triangle counter-clockwise from outside.
     */
    public double[] getBox(boolean normals)
    {
        double[] size = getSize();
        int[] u = {-1, 1, 1, -1, 1, -1};
        int[] v = {-1, -1, 1, -1, 1, 1};
        double[] box = new double[108];
        int i = 0;
        for (int face = 0; face < 6; face++)
        {
            int a = face / 2;
            int s = (face % 2 == 0) ? 1 : -1;
            for (int k = 0; k < 6; k++, i += 3)
            {
                box[i + a] = normals ? s : s * size[a] / 2;
                if (!normals)
                {
                    box[i + (a + 1) % 3] = (s > 0 ? u[k] : v[k]) * size[(a + 1) % 3] / 2;
                    box[i + (a + 2) % 3] = (s > 0 ? v[k] : u[k]) * size[(a + 2) % 3] / 2;
                }
            }
        }
        return box;
    }
}
