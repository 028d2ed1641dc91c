/*
 * Holds a surface's colour, specular, shininess, emission and texture, storing each value
 * alongside a four-float array prepared for OpenGL. initialize must run first, because setColor
 * writes into the Color object that initialize creates.
 */
package com.pritatix.widgetgallery;

public class Material extends RootObject
{
public void initialize()
{
	color = new Color();
	setColor(200f, 200f, 200f, 255f);
	setSpecular(0.2f);
	setShininess(0.2f);
	setEmission(0.2f);
	hasTexture = false;
}

public Color color;
public float[] colorGL;
public float specular;
public float[] specularGL;
public float shininess;
public float[] shininessGL;
public float emission;
public float[] emissionGL;
public boolean hasTexture;
public String texture;

//Methods
public void setColor(float r, float g, float b, float a)
{
	color.set(r, g, b, a);
	
	//OpenGL takes values between 0 and 1
	colorGL = new float[] { color.r/255f, color.g/255f, color.b/255f, color.a/255f };
}

public void setSpecular(float specular)
{
	this.specular = specular;
	specularGL = new float[] { specular, specular, specular, 1f };
}

public void setShininess(float shininess)
{
	this.shininess = shininess;
	
	//OpenGL takes values between 0 and 128
	shininessGL = new float[] { shininess*128f, shininess*128f, shininess*128f, 1f };
}

public void setEmission(float emission)
{
	this.emission = emission;
	emissionGL = new float[] { emission, emission, emission, 1f };
}

public void setTexture(String texture)
{
	this.texture = texture;
	hasTexture = true;
	setColor(255f, 255f, 255f, 255f);
}

}
