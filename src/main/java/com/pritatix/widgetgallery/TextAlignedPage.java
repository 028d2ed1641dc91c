package com.pritatix.widgetgallery;

/**
 * Shows each of the nine alignments Platform.drawText knows, each named in its own outlined cell.
 */
public class TextAlignedPage extends Page implements clicked {
	public void initialize() {
		super.initialize();
		
		//Create widgets
		Text textTextWidget;
		Text subtitleTextWidget;
		
		//Create widget properties
		Array			rowPercentages;
		Array			columnPercentages;
		
		rowPercentages = new Array();
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(8.0f);
		rowPercentages.pushIt(70.0f);
		rowPercentages.pushIt(5.0f);
		
		columnPercentages = new Array();
		columnPercentages.pushIt(8.0f);
		columnPercentages.pushIt(84.0f);
		columnPercentages.pushIt(8.0f);
			
		Grid grid;
		grid = new Grid();
		grid.backgroundImage = "background.png";
		grid.setBackgroundColor(0, 0, 0, 255);
		grid.drawBackgroundImage = true;
		grid.showOverlay = false;
		grid.rowPercentages = rowPercentages;
		grid.columnPercentages = columnPercentages;
		grid.create();
		
		textTextWidget = new Text();
		textTextWidget.text = "TEXT";
		textTextWidget.fontSizePoints = 24.0f;
		
		subtitleTextWidget = new Text();
		subtitleTextWidget.text = "Text aligned in its cell";
		subtitleTextWidget.fontSizePoints = 8.0f;
		
		//The alignments in a 3 x 3 grid, each in the cell of its name
		Array alignedPercentages = new Array();
		alignedPercentages.pushIt(100.0f / 3);
		alignedPercentages.pushIt(100.0f / 3);
		alignedPercentages.pushIt(100.0f / 3);
		
		Grid alignedGrid = new Grid();
		alignedGrid.showOverlay = true;
		alignedGrid.rowPercentages = alignedPercentages;
		alignedGrid.columnPercentages = alignedPercentages;
		alignedGrid.create();
		
		String[] rows = {"top", "center", "bottom"};
		String[] columns = {"left", "center", "right"};
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				Text alignedTextWidget = new Text();
				// The middle cell is plain "center", not "centercenter".
				alignedTextWidget.text = (row == 1 && column == 1) ? "center" : rows[row] + columns[column];
				alignedTextWidget.alignment = alignedTextWidget.text;
				alignedTextWidget.fontSizePoints = 8.0f;
				alignedGrid.setCellWidget(column, row, alignedTextWidget);
			}
		}
		
		//Set widget positions
		grid.setCellWidget(1, 1, textTextWidget);
		grid.setCellWidget(1, 2, subtitleTextWidget);
		grid.setCellWidget(1, 3, alignedGrid);
		
		//Add top-level widgets to the page
		addChild("Grid", grid);
	}
	
	public void clicked(String name) {
	}
}
