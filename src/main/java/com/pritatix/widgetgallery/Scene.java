/*
 * A 3D viewport widget. Each draw switches the platform to 3D, updates every model, places the
 * camera and lights, draws the axis grid if enabled, draws every visible model in each stored
 * model's tree and then returns to 2D. Drags rotate activeDragModel.
 */
package com.pritatix.widgetgallery;

public class Scene extends Widget{

	public Hash models;
	public Camera camera;
	public Model activeDragModel;
	public boolean showGrid;
	
	public void initialize(){
		super.initialize();
		
		// A threshold of 0 makes any movement after a press count as a drag.
		usesDrag=true;
		dragThresholdMM=0f;
		models=new Hash();
		camera=new Camera();
		// The camera is itself a Model stored under "Camera", so by default drags rotate the
		// camera; a page can point activeDragModel at another model.
		activeDragModel=camera;
		showGrid=true;
		addModel("Camera",camera);
	}
	public void addModel(String name,Model model){
		models.set(name,model);
	}
	public void removeModel(String name){
		models.remove(name);
	}
	
	public void draw(Platform platform){
		
		if(exit==true){
			platform.exit();
		}

		platform.switchTo3DMode();
		// Updates run in their own pass before the camera is placed and anything is drawn, so
		// every model is drawn in its updated state.
		Array modelKeys=models.getKeys();
		for(int i=0;i<modelKeys.length();i++){
			String key=(String)modelKeys.get(i);
			Model model=(Model)models.get(key);
			model.update();
		}
		
		//Place the camera and lights
		platform.placeCamera(camera);
		platform.placeLights();
		
		//Draw the axis grid if necessary
		if(showGrid==true){
			platform.drawAxisGrid(this);
		}
		//Draw the models
		modelKeys=models.getKeys();
		for(int i=0;i<modelKeys.length();i++){
			String key=(String)modelKeys.get(i);
			Model model=(Model)models.get(key);
			Array allVisibleModels=model.allVisibleChildrenAsArray;
			for(int j=0;j<allVisibleModels.length();j++){
				platform.drawModel(this, (Model)allVisibleModels.get(j));
			}
		}
		
		platform.switchTo2DMode();
	}
	public void touchDrag(float xDistance,float yDistance){
		if(activeDragModel!=null){
			// The horizontal step is negated: dragging right rotates the model by a negative
			// amount.
			activeDragModel.rotateRight(-xDistance);
			activeDragModel.rotateUp(yDistance);
		}
	}
}
