/*
 * Builds a 3D page with four vehicle models, each with six cameras, a scene widget that draws
 * them, and a translucent overlay of buttons that steers which vehicle and camera are in use.
 * initialize() places the models, fills one camera list per vehicle, selects the first vehicle
 * through switchVehicle(), and stacks the overlay grid over the scene inside a full-page grid.
 * Touches on the first four buttons arrive in touchDown(), which dispatches by the callback name
 * each button was registered with. The selection state is kept in activeVehicle, one remembered
 * camera index per vehicle, and camsVisible, which every camera change reads so that idle cameras
 * keep the current visibility setting.
 */
package com.pritatix.widgetgallery;

public class Game3DPage extends Page implements touchDown, touchUp
{
	public Scene sceneWidget;
	
	public Model helicopter;
	public Model fighterJet;
	public Model tank;
	public Model car;
	
	/**
	 * Index of the selected vehicle, kept in 0..3 by switchVehicle(): 0 car, 1 tank, 2 helicopter,
	 * 3 fighter jet.
	 */
	public int activeVehicle;
	public Button button1;
	public Button button3;
	public Button button12;
	/**
	 * Each vehicle keeps its own camera index, so leaving a vehicle and coming back restores the
	 * camera it last used instead of resetting to 0.
	 */
	public int activeFighterJetCam;
	public int activeTankCam;
	public int activeCarCam;
	public int activeHelicopterCam;
	/**
	 * Each list holds that vehicle's six cameras in the order fixed, front, rear, above, side,
	 * bird's-eye; switchCamera() cycles through them in that order.
	 */
	public Array carCams;
	public Array tankCams;
	public Array fighterJetCams;
	public Array helicopterCams;
	/**
	 * Whether cameras other than the one in use are drawn; toggled by toggleCameraVisibility() and
	 * applied to the camera being left on every switch.
	 */
	public boolean camsVisible;
	public Button button2;
	public Button button4;
	public Button button5;
	public Button button6;
	public Button button7;
	public Button button8;
	public Button button9;
	public Button button10;
	public Button button11;
	
	public Game3DPage()
	{
	}
	
	/**
	 * Order matters here: the models must exist before their cameras are attached, and all four
	 * camera lists and camsVisible must be set before switchVehicle() indexes them.
	 */
	public void initialize()
	{
		super.initialize();
		
		sceneWidget = new Scene();
		
		// Create and place the vehicles
		{
			// The vehicles are lined up along x, 20 units apart from the fighter jet at -60 to the
			// car at 0; the y values differ per model.
			helicopter = new HelicopterModel();
			helicopter.setXYZ(-40.0f, 1.7f, 0.0f);
			sceneWidget.addModel("Helicopter", helicopter);
			
			fighterJet = new FighterJetModel();
			fighterJet.setXYZ(-60.0f, 1.7f, 0.0f);
			sceneWidget.addModel("FighterJet", fighterJet);
			
			car = new CarModel();
			car.setXYZ(0.0f, 0.8f, 0.0f);
			sceneWidget.addModel("Car", car);
			
			tank = new TankModel();
			tank.setXYZ(-20.0f, 1.2f, 0.0f);
			sceneWidget.addModel("Tank", tank);
		}
		
		// Helicopter cameras
		{
			activeHelicopterCam = 0;
			helicopterCams = new Array();
			
			Camera helicopterFixedCamera = new Camera();
			// The fixed camera is positioned with setXYZ rather than a parent-relative transform
			// and is then detached from its parent, so it stays put and only turns to follow the
			// helicopter through focusOn.
			helicopterFixedCamera.setXYZ(60.0f, 30.0f, 60.0f);
			helicopter.addChild("FixedCamera", helicopterFixedCamera);
			helicopterCams.pushIt(helicopterFixedCamera);
			helicopterFixedCamera.focusOn = helicopter;
			helicopterFixedCamera.attachedToParent = false;
			
			Camera helicopterFrontCamera = new Camera();
			// The front camera sits at the nose, using the model's bounding-box zmax as the
			// forward offset; with no focusOn it looks in the vehicle's own direction.
			helicopterFrontCamera.transformationRelativeToParent.setForwardUpRight(helicopter.boundingBox.zmax, 0.0f, 0.0f);
			helicopter.addChild("FrontCamera", helicopterFrontCamera);
			helicopterCams.pushIt(helicopterFrontCamera);
			
			Camera helicopterRearCamera = new Camera();
			// The rear camera is three bounding-box lengths behind; for a zmax of 2 that is a
			// forward offset of -6.
			helicopterRearCamera.transformationRelativeToParent.setForwardUpRight(-helicopter.boundingBox.zmax * 3.0f, 0.0f, 0.0f);
			helicopter.addChild("RearCamera", helicopterRearCamera);
			helicopterCams.pushIt(helicopterRearCamera);
			
			Camera helicopterAboveCamera = new Camera();
			// Above, side and bird's-eye cameras move with the vehicle through their relative
			// transforms and keep it in view through focusOn.
			helicopterAboveCamera.transformationRelativeToParent.setXYZ(0.0f, 60.0f, -60.0f);
			helicopter.addChild("AboveCamera", helicopterAboveCamera);
			helicopterCams.pushIt(helicopterAboveCamera);
			helicopterAboveCamera.focusOn = helicopter;
			
			Camera helicopterSideCamera = new Camera();
			helicopterSideCamera.transformationRelativeToParent.setXYZ(50.0f, 0.0f, 0.0f);
			helicopter.addChild("SideCamera", helicopterSideCamera);
			helicopterCams.pushIt(helicopterSideCamera);
			helicopterSideCamera.focusOn = helicopter;
			
			Camera helicopterBirdsEyeCamera = new Camera();
			helicopterBirdsEyeCamera.transformationRelativeToParent.setXYZ(0.0f, 100.0f, 0.0f);
			helicopter.addChild("BirdsEyeCamera", helicopterBirdsEyeCamera);
			helicopterCams.pushIt(helicopterBirdsEyeCamera);
			helicopterBirdsEyeCamera.focusOn = helicopter;
		}
		
		// Fighter Jet cameras
		{
			activeFighterJetCam = 0;
			fighterJetCams = new Array();
			
			// Same six-camera layout as the helicopter; only the side and bird's-eye distances,
			// 100 and 200, are larger.
			Camera fighterJetFixedCamera = new Camera();
			fighterJetFixedCamera.setXYZ(60.0f, 30.0f, 60.0f);
			fighterJet.addChild("FixedCamera", fighterJetFixedCamera);
			fighterJetCams.pushIt(fighterJetFixedCamera);
			fighterJetFixedCamera.focusOn = fighterJet;
			fighterJetFixedCamera.attachedToParent = false;
			
			Camera fighterJetFrontCamera = new Camera();
			fighterJetFrontCamera.transformationRelativeToParent.setForwardUpRight(fighterJet.boundingBox.zmax, 0.0f, 0.0f);
			fighterJet.addChild("FrontCamera", fighterJetFrontCamera);
			fighterJetCams.pushIt(fighterJetFrontCamera);
			
			Camera fighterJetRearCamera = new Camera();
			fighterJetRearCamera.transformationRelativeToParent.setForwardUpRight(-fighterJet.boundingBox.zmax * 3.0f, 0.0f, 0.0f);
			fighterJet.addChild("RearCamera", fighterJetRearCamera);
			fighterJetCams.pushIt(fighterJetRearCamera);
			
			Camera fighterJetAboveCamera = new Camera();
			fighterJetAboveCamera.transformationRelativeToParent.setXYZ(0.0f, 60.0f, -60.0f);
			fighterJet.addChild("AboveCamera", fighterJetAboveCamera);
			fighterJetCams.pushIt(fighterJetAboveCamera);
			fighterJetAboveCamera.focusOn = fighterJet;
			
			Camera fighterJetSideCamera = new Camera();
			fighterJetSideCamera.transformationRelativeToParent.setXYZ(100.0f, 0.0f, 0.0f);
			fighterJet.addChild("SideCamera", fighterJetSideCamera);
			fighterJetCams.pushIt(fighterJetSideCamera);
			fighterJetSideCamera.focusOn = fighterJet;
			
			Camera fighterJetBirdsEyeCamera = new Camera();
			fighterJetBirdsEyeCamera.transformationRelativeToParent.setXYZ(0.0f, 200.0f, 0.0f);
			fighterJet.addChild("BirdsEyeCamera", fighterJetBirdsEyeCamera);
			fighterJetCams.pushIt(fighterJetBirdsEyeCamera);
			fighterJetBirdsEyeCamera.focusOn = fighterJet;
		}
		
		// Tank cameras
		{
			activeTankCam = 0;
			tankCams = new Array();

			// Same six-camera layout again, with the side and bird's-eye cameras closer, at 20 and
			// 50.
			Camera tankFixedCamera = new Camera();
			tankFixedCamera.setXYZ(60.0f, 30.0f, 60.0f);
			tank.addChild("FixedCamera", tankFixedCamera);
			tankCams.pushIt(tankFixedCamera);
			tankFixedCamera.focusOn = tank;
			tankFixedCamera.attachedToParent = false;

			Camera tankFrontCamera = new Camera();
			tankFrontCamera.transformationRelativeToParent.setForwardUpRight(tank.boundingBox.zmax, 0.0f, 0.0f);
			tank.addChild("FrontCamera", tankFrontCamera);
			tankCams.pushIt(tankFrontCamera);

			Camera tankRearCamera = new Camera();
			tankRearCamera.transformationRelativeToParent.setForwardUpRight(-tank.boundingBox.zmax * 3.0f, 0.0f, 0.0f);
			tank.addChild("RearCamera", tankRearCamera);
			tankCams.pushIt(tankRearCamera);

			Camera tankAboveCamera = new Camera();
			tankAboveCamera.transformationRelativeToParent.setXYZ(0.0f, 60.0f, -60.0f);
			tank.addChild("AboveCamera", tankAboveCamera);
			tankCams.pushIt(tankAboveCamera);
			tankAboveCamera.focusOn = tank;

			Camera tankSideCamera = new Camera();
			tankSideCamera.transformationRelativeToParent.setXYZ(20.0f, 0.0f, 0.0f);
			tank.addChild("SideCamera", tankSideCamera);
			tankCams.pushIt(tankSideCamera);
			tankSideCamera.focusOn = tank;

			Camera tankBirdsEyeCamera = new Camera();
			tankBirdsEyeCamera.transformationRelativeToParent.setXYZ(0.0f, 50.0f, 0.0f);
			tank.addChild("BirdsEyeCamera", tankBirdsEyeCamera);
			tankCams.pushIt(tankBirdsEyeCamera);
			tankBirdsEyeCamera.focusOn = tank;
		}
		
		// Car cameras
		{
			activeCarCam = 0;
			carCams = new Array();
			
			// Same six-camera layout again, with side and bird's-eye cameras at 50 and 75.
			Camera carFixedCamera = new Camera();
			carFixedCamera.setXYZ(60.0f, 30.0f, 60.0f);
			car.addChild("FixedCamera", carFixedCamera);
			carCams.pushIt(carFixedCamera);
			carFixedCamera.focusOn = car;
			carFixedCamera.attachedToParent = false;
			
			Camera carFrontCamera = new Camera();
			carFrontCamera.transformationRelativeToParent.setForwardUpRight(car.boundingBox.zmax, 0.0f, 0.0f);
			car.addChild("FrontCamera", carFrontCamera);
			carCams.pushIt(carFrontCamera);
			
			Camera carRearCamera = new Camera();
			carRearCamera.transformationRelativeToParent.setForwardUpRight(-car.boundingBox.zmax * 3.0f, 0.0f, 0.0f);
			car.addChild("RearCamera", carRearCamera);
			carCams.pushIt(carRearCamera);
			
			Camera carAboveCamera = new Camera();
			carAboveCamera.transformationRelativeToParent.setXYZ(0.0f, 60.0f, -60.0f);
			car.addChild("AboveCamera", carAboveCamera);
			carCams.pushIt(carAboveCamera);
			carAboveCamera.focusOn = car;
			
			Camera carSideCamera = new Camera();
			carSideCamera.transformationRelativeToParent.setXYZ(50.0f, 0.0f, 0.0f);
			car.addChild("SideCamera", carSideCamera);
			carCams.pushIt(carSideCamera);
			carSideCamera.focusOn = car;
			
			Camera carBirdsEyeCamera = new Camera();
			carBirdsEyeCamera.transformationRelativeToParent.setXYZ(0.0f, 75.0f, 0.0f);
			car.addChild("BirdsEyeCamera", carBirdsEyeCamera);
			carCams.pushIt(carBirdsEyeCamera);
			carBirdsEyeCamera.focusOn = car;
			
			// Cameras start hidden; this must be set before switchVehicle() below, which reads it.
			camsVisible = false;
		}
		
		// Set active vehicles and cameras with movement
		{
			// Starting at 3 makes the increment in switchVehicle() wrap to 0, so the page opens on
			// the car with its fixed camera.
			activeVehicle = 3;
			switchVehicle();
		}
		
		// Create overlay
		{
			// Every button registers itself under its own name for both touch callbacks;
			// touchDown() matches on that exact string, so a name changed here must also change
			// there.
			button1 = new Button();
			button1.text = "VEHICLE";
			button1.fontSizePoints = 10.0f;
			button1.setBackgroundColor(10, 10, 10, 50);
			button1.setForegroundColor(26, 118, 156, 50);
			button1.addTouchDownCallback("Button1", this);
			button1.addTouchUpCallback("Button1", this);
			
			button2 = new Button();
			button2.text = "CAMERA";
			button2.fontSizePoints = 10.0f;
			button2.setBackgroundColor(10, 10, 10, 50);
			button2.setForegroundColor(26, 118, 156, 50);
			button2.addTouchDownCallback("Button2", this);
			button2.addTouchUpCallback("Button2", this);
			
			button3 = new Button();
			button3.text = "CAM VIS";
			button3.fontSizePoints = 10.0f;
			button3.setBackgroundColor(10, 10, 10, 50);
			button3.setForegroundColor(26, 118, 156, 50);
			button3.addTouchDownCallback("Button3", this);
			button3.addTouchUpCallback("Button3", this);
			
			button4 = new Button();
			button4.text = "GRID";
			button4.fontSizePoints = 12.0f;
			button4.setBackgroundColor(10, 10, 10, 50);
			button4.setForegroundColor(26, 118, 156, 50);
			button4.addTouchDownCallback("Button4", this);
			button4.addTouchUpCallback("Button4", this);
			
			button5 = new Button();
			button5.text = "ROL";
			button5.fontSizePoints = 12.0f;
			button5.setBackgroundColor(10, 10, 10, 50);
			button5.setForegroundColor(26, 118, 156, 50);
			button5.addTouchDownCallback("Button5", this);
			button5.addTouchUpCallback("Button5", this);
			
			button6 = new Button();
			button6.text = "ROR";
			button6.fontSizePoints = 12.0f;
			button6.setBackgroundColor(10, 10, 10, 50);
			button6.setForegroundColor(26, 118, 156, 50);
			button6.addTouchDownCallback("Button6", this);
			button6.addTouchUpCallback("Button6", this);
			
			button7 = new Button();
			button7.text = "F";
			button7.fontSizePoints = 12.0f;
			button7.setBackgroundColor(10, 10, 10, 50);
			button7.setForegroundColor(26, 118, 156, 50);
			button7.addTouchDownCallback("Button7", this);
			button7.addTouchUpCallback("Button7", this);
			
			button8 = new Button();
			button8.text = "B";
			button8.fontSizePoints = 12.0f;
			button8.setBackgroundColor(10, 10, 10, 50);
			button8.setForegroundColor(26, 118, 156, 50);
			button8.addTouchDownCallback("Button8", this);
			button8.addTouchUpCallback("Button8", this);
			
			button9 = new Button();
			button9.text = "U";
			button9.fontSizePoints = 12.0f;
			button9.setBackgroundColor(10, 10, 10, 50);
			button9.setForegroundColor(26, 118, 156, 50);
			button9.addTouchDownCallback("Button9", this);
			button9.addTouchUpCallback("Button9", this);
			
			button10 = new Button();
			button10.text = "D";
			button10.fontSizePoints = 12.0f;
			button10.setBackgroundColor(10, 10, 10, 50);
			button10.setForegroundColor(26, 118, 156, 50);
			button10.addTouchDownCallback("Button10", this);
			button10.addTouchUpCallback("Button10", this);
			
			button11 = new Button();
			button11.text = "L";
			button11.fontSizePoints = 12.0f;
			button11.setBackgroundColor(10, 10, 10, 50);
			button11.setForegroundColor(26, 118, 156, 50);
			button11.addTouchDownCallback("Button11", this);
			button11.addTouchUpCallback("Button11", this);
			
			button12 = new Button();
			button12.text = "R";
			button12.fontSizePoints = 12.0f;
			button12.setBackgroundColor(10, 10, 10, 50);
			button12.setForegroundColor(26, 118, 156, 50);
			button12.addTouchDownCallback("Button12", this);
			button12.addTouchUpCallback("Button12", this);
		}
		
		Widget layers;
		
		// Add overlay to layers
		{
			Array overlayGridRowPercentages, overlayGridColumnPercentages;
			Grid overlayGrid;
			
			// Three rows of 80, 10 and 10 percent leave the top 80 percent empty so the scene
			// shows through, with two rows of buttons below.
			overlayGridRowPercentages = new Array();
			overlayGridRowPercentages.pushIt(80.0f);
			overlayGridRowPercentages.pushIt(10.0f);
			overlayGridRowPercentages.pushIt(10.0f);
			
			overlayGridColumnPercentages = new Array();
			overlayGridColumnPercentages.pushIt(50.0f);
			overlayGridColumnPercentages.pushIt(50.0f);
			
			overlayGrid = new Grid();
			overlayGrid.rowPercentages = overlayGridRowPercentages;
			overlayGrid.columnPercentages = overlayGridColumnPercentages;
			overlayGrid.create();

			// The second index reaches 2, which only the three-entry row list allows, so it is the
			// row: buttons 1 and 2 share the middle row and buttons 3 and 4 the bottom row, one
			// per half-width column.
			overlayGrid.setCellWidget(0, 1, button1);
			overlayGrid.setCellWidget(1, 1, button2);
			overlayGrid.setCellWidget(0, 2, button3);
			overlayGrid.setCellWidget(1, 2, button4);

			// The scene and the overlay are siblings in one container; the z-order of 1 keeps the
			// grid drawn over the 3D view.
			layers = new Widget();
			overlayGrid.setZOrder(1);
			layers.addChild("3d", sceneWidget);
			layers.addChild("2d", overlayGrid);
            
            // The overlay fades in linearly from 0 to 255 over 1000 units of the fade call's time
            // scale.
            overlayGrid.fade("fade", 0.0f, 255.0f, 1000.0f, "linear");
		}
		
		// Add final page grid
		{
			Array rowPercentages, columnPercentages;
			Grid grid;
			
			// A single 100 by 100 percent cell makes the layered scene and overlay fill the whole
			// page over the black, image-backed background.
			rowPercentages = new Array();
			rowPercentages.pushIt(100.0f);

			columnPercentages = new Array();
			columnPercentages.pushIt(100.0f);
			
			grid = new Grid();
			grid.backgroundImage = "background.png";
			grid.setBackgroundColor(0, 0, 0, 255);
			grid.drawBackgroundImage = true;
			grid.showOverlay = false;
			grid.rowPercentages = rowPercentages;
			grid.columnPercentages = columnPercentages;
			grid.create();

			grid.setCellWidget(0, 0, layers);

			addChild("Grid", grid);
		}
	}
	
	/**
	 * Uses separate if tests, not else-if; since the names are distinct, at most one branch runs
	 * per touch.
	 */
	public void touchDown(String widgetName)
	{	
		if(StringUtils.equals(widgetName, "Button1"))
		{
			switchVehicle();
		}
		if(StringUtils.equals(widgetName, "Button2"))
		{
			switchCamera();
		}
		if(StringUtils.equals(widgetName, "Button3"))
		{
			toggleCameraVisibility();
		}
		if(StringUtils.equals(widgetName, "Button4"))
		{
			toggleGridVisibility();
		}
	}
	
	/**
	 * Releases are registered for every button but need no action here.
	 */
	public void touchUp(String widgetName)
	{
	}
	
	/**
	 * Cycles the selected vehicle and moves the view to that vehicle's remembered camera; the drag
	 * model follows the vehicle.
	 */
	public void switchVehicle()
	{
		// The camera being left takes the current visibility setting, as in switchCamera()
		sceneWidget.camera.setVisible(camsVisible);
		// Every vehicle is stopped first, so only the newly selected one moves forward after the
		// switch.
		car.movementState.isMovingForward = false;
		tank.movementState.isMovingForward = false;
		helicopter.movementState.isMovingForward = false;
		fighterJet.movementState.isMovingForward = false;
		        
		// Wraps past 3 back to 0, so repeated presses visit car, tank, helicopter, fighter jet,
		// then car again.
		activeVehicle++;
		if(activeVehicle > 3)
		{
			activeVehicle = 0;
		}
		
		if(activeVehicle == 0)
		{
			car.movementState.isMovingForward = true;
			// Uses the stored index rather than 0, so a vehicle returns to whichever of its
			// cameras was last chosen.
			sceneWidget.camera = (Camera)carCams.get(activeCarCam);
			sceneWidget.activeDragModel = car;
		}
		if(activeVehicle == 1)
		{
			tank.movementState.isMovingForward = true;
			sceneWidget.camera = (Camera)tankCams.get(activeTankCam);
			sceneWidget.activeDragModel = tank;
		}
		if(activeVehicle == 2)
		{
			helicopter.movementState.isMovingForward = true;
			sceneWidget.camera = (Camera)helicopterCams.get(activeHelicopterCam);
			sceneWidget.activeDragModel = helicopter;
		}
		if(activeVehicle == 3)
		{
			fighterJet.movementState.isMovingForward = true;
			sceneWidget.camera = (Camera)fighterJetCams.get(activeFighterJetCam);
			sceneWidget.activeDragModel = fighterJet;
		}
		// The new camera is the viewpoint, so it is hidden
		sceneWidget.camera.setVisible(false);
	}
	
	/**
	 * Advances only the selected vehicle's camera index; the other vehicles' indices stay as they
	 * were.
	 */
	public void switchCamera()
	{
		if(activeVehicle == 0)
		{
			Camera oldCam;
			Camera newCam;

			// The old camera is fetched before the index moves, because it must get the current
			// visibility setting once it stops being the view.
			oldCam = (Camera)carCams.get(activeCarCam);
			activeCarCam++;
			// With six cameras, index 5 becomes 6, which is not below length 6, so it wraps to 0
			// and the fixed camera comes next.
			if(activeCarCam >= carCams.length())
			{
				activeCarCam = 0;
			}
			newCam = (Camera)carCams.get(activeCarCam);

			// The camera just left shows or hides according to camsVisible, while the new one is
			// always hidden because it is the viewpoint.
			oldCam.setVisible(camsVisible);
			newCam.setVisible(false);
			sceneWidget.camera = newCam;
		}
		
		if(activeVehicle == 1)
		{
			Camera oldCam;
			Camera newCam;
			
			oldCam = (Camera)tankCams.get(activeTankCam);
			activeTankCam++;
			if(activeTankCam >= tankCams.length())
			{
				activeTankCam = 0;
			}
			newCam = (Camera)tankCams.get(activeTankCam);
			
			oldCam.setVisible(camsVisible);
			newCam.setVisible(false);
			sceneWidget.camera = newCam;
		}
		
		if(activeVehicle == 2)
		{
			Camera oldCam;
			Camera newCam;
			
			oldCam = (Camera)helicopterCams.get(activeHelicopterCam);
			activeHelicopterCam++;
			if(activeHelicopterCam >= helicopterCams.length())
			{
				activeHelicopterCam = 0;
			}
			newCam = (Camera)helicopterCams.get(activeHelicopterCam);
			
			oldCam.setVisible(camsVisible);
			newCam.setVisible(false);
			sceneWidget.camera = newCam;
		}
		
		if(activeVehicle == 3)
		{
			Camera oldCam;
			Camera newCam;
			
			oldCam = (Camera)fighterJetCams.get(activeFighterJetCam);
			activeFighterJetCam++;
			if(activeFighterJetCam >= fighterJetCams.length())
			{
				activeFighterJetCam = 0;
			}
			newCam = (Camera)fighterJetCams.get(activeFighterJetCam);
			
			oldCam.setVisible(camsVisible);
			newCam.setVisible(false);
			sceneWidget.camera = newCam;
		}
	}
	
	/**
	 * Flips the shared flag and pushes it to all 24 cameras across the four lists, so the flag and
	 * each camera's state agree.
	 */
	public void toggleCameraVisibility()
	{
		camsVisible = !camsVisible;
		for(int i = 0; i< helicopterCams.length(); i++)
		{
			((Camera)helicopterCams.get(i)).setVisible(camsVisible);
		}
		
		for(int i = 0; i< tankCams.length(); i++)
		{
			((Camera)tankCams.get(i)).setVisible(camsVisible);
		}

		for(int i = 0; i< fighterJetCams.length(); i++)
		{
			((Camera)fighterJetCams.get(i)).setVisible(camsVisible);
		}

		for(int i = 0; i< carCams.length(); i++)
		{
			((Camera)carCams.get(i)).setVisible(camsVisible);
		}
		
		// The camera currently in use is never drawn
		sceneWidget.camera.setVisible(false);
	}
	
	public void toggleGridVisibility()
	{
		sceneWidget.showGrid = !sceneWidget.showGrid;
	}
}
