/*
 * Widget that bounces a 64 by 64 ball image inside its own rectangle, moving it 8 units on each
 * axis every time draw is called. Because the motion is per frame and not per elapsed time, the
 * speed on screen follows the frame rate.
 */
package com.pritatix.widgetgallery;

public class BouncingBallWidget extends Widget
{
    public float ballX, ballY, ballWidth, ballHeight, ballSpeedX, ballSpeedY;

    //this is called once during the construction of the class
    public void initialize()
    {
        super.initialize(); //sets default Widget settings

        ballX = 0;
        ballY = 0;

        ballWidth = 64;
        ballHeight = 64;

        ballSpeedX = 8.0f;
        ballSpeedY = 8.0f;
    }

    //called upon every frame
    public void draw(Platform platformPtr)
    {
        // The ball moves, is then clamped, and is then drawn, so the image appears at the position
        // after the clamp.
        super.draw(platformPtr);

        //move
        moveBall();

        //stay within screen
        keepBallWithinBoundary();

        drawImage(platformPtr, ballX, ballY, ballWidth, ballHeight, "ball.png", 255);
    }

    public void moveBall()
    {
        ballX += ballSpeedX;
        ballY += ballSpeedY;
    }

    public void keepBallWithinBoundary()
    {
        // The ball's position uses the same coordinates as the widget's x and y, so a widget with
        // positive x or y pulls the ball from its 0,0 start onto that edge on the first frame.
        float boundaryX1 = x;
        float boundaryX2 = x + width-1;

        float boundaryY1 = y;
        float boundaryY2 = y + height-1;

        float ball1X = ballX;
        float ball2X = ballX+ballWidth-1;

        float ball1Y = ballY;
        float ball2Y = ballY+ballHeight-1;

        //left
        if(ball1X < boundaryX1)
        {
            ballX = boundaryX1;
            ballSpeedX = 8.0f;
        }
        //right
        if(ball2X > boundaryX2)
        {
            // Example: x 0 and width 200 give boundaryX2 199; a ball at 144 has its right edge at
            // 207, so it is placed at 135 and its speed is set to -8.
            ballX = boundaryX2 - ballWidth;
            ballSpeedX = -8.0f;
        }
        //top
        if(ball1Y < boundaryY1)
        {
            ballY = boundaryY1;
            ballSpeedY = 8.0f;
        }
        //bottom
        if(ball2Y > boundaryY2)
        {
            ballY = boundaryY2 - ballHeight;
            ballSpeedY = -8.0f;
        }
    }
}
