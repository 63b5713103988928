package project2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Scanner;

import pwgk.gk;
import pwgk.gkApp;
import pwgk.gkCoord;
import pwgk.gkFont;
import pwgk.gkImage;
import pwgk.gkInput;
import pwgk.gkSound;

/**
 * Battleship game on gkApp. update_game_state and redraw both switch on game_state, which normally
 * runs INIT, SETUP_AI, SETUP_P, then PLAYER and AI in turn until END. PAUSE can be entered by key
 * from any state.
 */
public class Project2 extends gkApp
{
    // random number generator
    private static Random rand = new Random();

    // game states: the values of game_state, which update_game_state and redraw switch on
    public static final int STATE_INIT = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_PLAYER = 2;
    public static final int STATE_AI = 3;
    public static final int STATE_SETUP_P = 4;
    public static final int STATE_SETUP_AI = 5;
    public static final int STATE_END = 6;
    public static final int STATE_ERROR = 7;

    // grid states: the values held in each grid cell
    public static final int STATE_EMPTY = 0;	// nothing
    public static final int STATE_SHIP = 1;	// a player's/AI's ship
    public static final int STATE_SPLASH = 2;	// miss
    public static final int STATE_HIT = 3;	// hit

    // ship types, in the order they are placed; also the values of place during the player's setup
    public static final int STATE_CARRIER = 0;
    public static final int STATE_BATTLESHIP = 1;
    public static final int STATE_SEAWOLF = 2;
    public static final int STATE_SUBMARINE = 3;
    public static final int STATE_PATROL = 4;

    // the state of the game
    int game_state;		// game's current state
    /**
     * The state that Continue restores after a pause.
     */
    int save_state;		// used as backup

    // the state of the grids, indexed [column][row], with 10 cells each way
    int[][] grid_player = new int[10][10];
    int[][] grid_AI = new int[10][10];

    // the cells the AI has not shot at yet
    int[] choice = new int[100];
    /**
     * Entries below choices are the cells not yet fired at, each stored as row*10 + col.
     */
    int choices;

    private boolean game_init = false;

    // Holds the state during setup
    private int place;

    // The AI's ships
    gkCoord carrierAI;
    gkCoord battleshipAI;
    gkCoord seawolfAI;
    gkCoord submarineAI;
    gkCoord patrolAI;

    // The player's ships
    gkCoord carrierPL;
    gkCoord battleshipPL;
    gkCoord seawolfPL;
    gkCoord submarinePL;
    gkCoord patrolPL;

    // gkImage of the ships
    gkImage carrierAI_img;
    gkImage battleshipAI_img;
    gkImage seawolfAI_img;
    gkImage submarineAI_img;
    gkImage patrolAI_img;

    gkImage carrierPL_img;
    gkImage battleshipPL_img;
    gkImage seawolfPL_img;
    gkImage submarinePL_img;
    gkImage patrolPL_img;

    // If a ship is sunk
    boolean carrierAI_sunk;
    boolean battleshipAI_sunk;
    boolean seawolfAI_sunk;
    boolean submarineAI_sunk;
    boolean patrolAI_sunk;

    boolean carrierPL_sunk;
    boolean battleshipPL_sunk;
    boolean seawolfPL_sunk;
    boolean submarinePL_sunk;
    boolean patrolPL_sunk;

    // variables to hold the click coordinates
    boolean clickVert;
    /**
     * Set by any mouse click during setup or the player's turn.
     */
    boolean shot = false;
    int clickX;
    int clickY;

    // variables for the intro
    private gkImage draw_obj;	// holds the image to be drawn
    private gkImage Flion_Img;	// intro image
    private gkImage Flion_Av;	// second intro image
    private gkImage battleship;
    private gkImage battleshipv;
    private gkImage carrier;
    private gkImage carrierv;
    private gkImage fire;
    private gkImage firex;
    private gkImage patrol;   
    private gkImage patrolv; 
    private gkImage seawolf;  
    private gkImage seawolfv; 
    private gkImage splash;
    private gkImage submarine;
    private gkImage submarinev;
    private gkImage target;
    private gkImage water;
    private gkCoord draw_pos;
    private int background = 0xFFFFFFFF;
    private double scale;
    private double rotation;
    private boolean grow_flag = true;
    private boolean title1 = false;
    private boolean title2 = false;
    private String titleStr1 = "Silver Crane Studios";
    private String titleStr2 = "presents:";
    private String titleStr3 = "BATTLESHIP!";
    private String setupAIStr = "Please wait while I place my ships.";
    private String moveAIStr = "Please wait while I select my target.";
    private String placementStr = "Left click to place vertically and" +
                                  " right click to place horizontally";
    private String shootPromptStr = "Click either button to place a shot.";
    private String endStr1 = "Game Over";
    private String endStr2 = "Play again (Y/N)?";
    private String pauseStr1 = "Game Paused";
    private String pauseStr2 = "(C)ontinue, (R)estart, or (Q)uit?";
    private String errorStr = "Error Occurred: Program Exiting";
    private int titleDelay = 0;
    private gkSound DamageControl;
    private gkSound blooey;
    private gkSound bomb;
    private gkSound sonar;
    private int tick = 1;
    private int cycles;
    private gkFont systemfnt;
    private int msg = 0;
    private gkCoord center;

    public static void main(String[] args)
    {
        new Project2().start();
    } /* method main done */

    public void init()
    {
        // load the intro images
        Flion_Img = new gkImage("/res/Flion Background.jpg");
        Flion_Img.set_handle(5);
        Flion_Av = new gkImage("/res/flionav2.png");
        Flion_Av.set_handle(5);
        
        // load the resources from resourcedata.txt
        init_resources_from_file("../data/res/resourcedata.txt");
        
        // From here on, every resource name used must have been set from resourcedata.txt. A
        // missing entry, or an unreadable file, leaves its field null, and the first call on it
        // throws NullPointerException.
        
        // figure out the handling of the ships
        battleship.set_handle(0.0, 0.0);
        battleshipv.set_handle(0.0, 0.0);
        carrier.set_handle(0.0, 0.0);
        carrierv.set_handle(0.0, 0.0);
        patrol.set_handle(0.0, 0.0);
        patrolv.set_handle(0.0, 0.0);
        seawolf.set_handle(0.0, 0.0);
        seawolfv.set_handle(0.0, 0.0);
        submarine.set_handle(0.0, 0.0);
        submarinev.set_handle(0.0, 0.0);
        
        // figure out the handling of the water, fire, splash, and target
        fire.set_handle(5);
        firex.set_handle(5);
        splash.set_handle(5);
        target.set_handle(5);
        water.set_handle(5);
        
        // options for the sound files
        DamageControl.set_repeat(true); // repeat the theme
        bomb.set_repeat(false);         // do not repeat the bomb
        sonar.set_repeat(false);        // do not repeat the sonar ping
        blooey.set_repeat(false);       // do not repeat the blooey sound
        
        // get the center position in order to center the start image
        center = new gkCoord(400, 300);
        
        // set the amount of cycles to wait
        cycles = 240;
        
        // set initial values
        game_state = STATE_INIT;
        // scale starts at 0 so the intro logo grows from nothing.
        scale = 0.0f;
        rotation = 0.0f;
        draw_pos = center;
        draw_obj = Flion_Img;
        
        // set up the font
        systemfnt = new gkFont("/res/font_system16.png",false);
    } /* method init done */
    
    public void init_resources_from_file(String path)
    {
        try
        {
            Scanner fileScanner = new Scanner(new FileInputStream(path));
            
            // while the file has more lines to read in from
            while (fileScanner.hasNextLine())
            {
                
                // Lines are trimmed first so a "#" after leading spaces still marks a comment.
                // Blank lines give no tokens and fall through the inner loop.
                String line = fileScanner.nextLine().trim();
                
                // skip lines that start with #,
                // they're comments
                if (line.startsWith("#"))
                {
                    continue;
                }
                
                // Scan the next line
                Scanner lineScanner = new Scanner(line.replaceAll(":", " : "));
                while (lineScanner.hasNext())
                {
                    String cmd = lineScanner.next();

                    // if the begining of the line is "resource"
                    if (cmd.equals("resource"))
                    {
                        // Read the name value pairs that follow
                        while (lineScanner.hasNext())
                        {
                            // the name of the resource, then ":" and its value
                            String name = lineScanner.next();
                            // Requires the colon token. Scanner throws InputMismatchException
                            // otherwise, and the IOException handler below does not catch that.
                            lineScanner.next(":");
                            // A value is a single token, so a path containing spaces cannot be
                            // given.
                            String value = lineScanner.next();
                            
                            // image inits
                            if (name.equals("battleship"))
                            {
                                this.battleship = new gkImage(value);
                            }
                            else if (name.equals("battleshipv"))
                            {
                                this.battleshipv = new gkImage(value);
                            }
                            else if (name.equals("carrier"))
                            {
                                this.carrier = new gkImage(value);
                            }
                            else if (name.equals("carrierv"))
                            {
                                this.carrierv = new gkImage(value);
                            }
                            else if (name.equals("patrol"))
                            {
                                this.patrol = new gkImage(value);
                            }
                            else if (name.equals("patrolv"))
                            {
                                this.patrolv = new gkImage(value);
                            }
                            else if (name.equals("seawolf"))
                            {
                                this.seawolf = new gkImage(value);
                            }
                            else if (name.equals("seawolfv"))
                            {
                                this.seawolfv = new gkImage(value);
                            }
                            else if (name.equals("submarine"))
                            {
                                this.submarine = new gkImage(value);
                            }
                            else if (name.equals("submarinev"))
                            {
                                this.submarinev = new gkImage(value);
                            }
                            else if (name.equals("fire"))
                            {
                                this.fire = new gkImage(value);
                            }
                            else if (name.equals("firex"))
                            {
                                this.firex = new gkImage(value);
                            }
                            else if (name.equals("splash"))
                            {
                                this.splash = new gkImage(value);
                            }
                            else if (name.equals("water"))
                            {
                                this.water = new gkImage(value);
                            }
                            else if (name.equals("target"))
                            {
                                this.target = new gkImage(value);
                            }
                            
                            // sound inits
                            else if (name.equals("theme"))
                            {
                                this.DamageControl = new gkSound(value, true);
                            }
                            else if (name.equals("bomb"))
                            {
                                this.bomb = new gkSound(value, true);
                            }
                            else if (name.equals("sonar"))
                            {
                                this.sonar = new gkSound(value, true);
                            }
                            else if (name.equals("blooey"))
                            {
                                this.blooey = new gkSound(value, true);
                            }
                            
                            // any other name is unknown
                            else
                            {
                                gk.trace("Unknown name/value: " + name + "/" + value);
                            } /* else done */
                        } /* while (lineScanner.hasNext()) done */
                    } /* if (cmd.equals("resource")) done */
                    else
                    {
                        // On any line whose first token is not "resource", each token is traced as
                        // an unknown command.
                        gk.trace("Unknown cmd: " + cmd);
                    } /* else done */
                } /* while (lineScanner.hasNext()) done */
            } /* while (fileScanner.hasNextLine()) done */
            fileScanner.close();
        } /* try done */
        catch (IOException e)
        {
            // A missing or unreadable file is only traced, and loading carries on with the
            // resource fields still null.
            gk.trace("Error reading file");
        } /* catch done */
    } /* method init_resources_from_file done */
    
    public String get_title()
    {
        return "CS 499-2 Project 2 by Alex Morgan";
    } /* method get_title done */
    
    public void update_game_state()
    {
        switch (game_state)
        {
            case STATE_INIT     : update_init_state(); break;
            case STATE_PAUSE    : update_pause_state(); break;
            case STATE_PLAYER   : update_player_state(); break;
            case STATE_AI       : update_AI_state(); break;
            case STATE_SETUP_P  : update_player_setup_state(); break;
            case STATE_SETUP_AI : update_AI_setup_state(); break;
            case STATE_END      : update_end_state(); break;
            // STATE_ERROR and any unknown value land here.
            default             : error_state(); break;
        } /* switch (game_state) done */
    } /* method update_game_state done */
    
    public void redraw()
    {
        switch (game_state)
        {
            case STATE_INIT     : draw_init_state(); break;
            case STATE_PAUSE    : draw_pause_state(); break;
            case STATE_PLAYER   : draw_player_state(); break;
            case STATE_AI       : draw_AI_state(); break;
            case STATE_SETUP_P  : draw_player_setup_state(); break;
            case STATE_SETUP_AI : draw_AI_setup_state(); break;
            case STATE_END      : draw_end_state(); break;
            // An unknown state is reported and ends the program at once. The update side instead
            // waits in error_state.
            default             : gk.gfx.cls(background);
                                  systemfnt.draw("Unknown game state.  How did " +
                                                 "that happen?", 40, 20);
                                  end_program();
                                  break;
        } /* switch (game_state) done */
    } /* method redraw done */
    
    
    public void mouse_clicked(gkInput.Event event)
    {
        switch (game_state)
        {
            // A click anywhere during the intro starts the AI's ship placement.
            case STATE_INIT     : game_state = STATE_SETUP_AI; break;
            // The position is read from gk.input, not from the event. Button 0 means vertical
            // placement and any other button means horizontal.
            case STATE_PLAYER   :
            case STATE_SETUP_P  : clickX = gk.input.mouse_x;
                                  clickY = gk.input.mouse_y;
                                  
                                  if (event.mouse_button == 0)
                                  {
                                      clickVert = true;
                                  }
                                  else
                                  {
                                      clickVert = false;
                                  }
                                  
                                  // shot is set during setup too. The setup code ignores it and
                                  // goes by clickX instead.
                                  shot = true;
                                  break;
        } /* switch (game_state) done */
    } /* method mouse_clicked done */
    
    
    public void key_typed(gkInput.Event event)
    {
        // raise the theme volume
        if ((gk.input.key_pressed(13)) ||
            (gk.input.key_pressed(78)))
        {
            // The 0.9 and 0.1 limits keep the volume within about 0 to 1, in steps of 0.1.
            if (DamageControl.volume <= 0.9)
            {
                DamageControl.set_volume(DamageControl.volume + 0.1);
            }
            return;
        }
        // lower the theme volume
        else if ((gk.input.key_pressed(12)) ||
                 (gk.input.key_pressed(74)))
        {
            if (DamageControl.volume >= 0.1)
            {
                DamageControl.set_volume(DamageControl.volume - 0.1);
            }
            return;
        }
        // pause, unless already paused, where P would lose the saved state
        else if ((gk.input.key_pressed(25)) && (game_state != STATE_PAUSE))
        {
            // The state is saved before switching so Continue can restore it. The switch below
            // then sees STATE_PAUSE, so this same key does not also leave the intro.
            save_state = game_state;
            game_state = STATE_PAUSE;
        }
        // quit
        else if (gk.input.key_pressed(1))
        {
            // end_program is called, but the method still carries on into the switch below.
            end_program();
        }
        switch (game_state)
        {
            // Any other key leaves the intro, as a mouse click does.
            case STATE_INIT     : game_state = STATE_SETUP_AI; break;
            // (C)ontinue, (R)estart or (Q)uit
            case STATE_PAUSE    : if (gk.input.key_pressed(46))
                                  {
                                      game_state = save_state;
                                  }
                                  else if (gk.input.key_pressed(19))
                                  {
                                      // reset the background and state
                                      background = 0xFFFFFFFF;
                                      game_state = STATE_INIT;
                                      
                                      // reset the image's properties
                                      scale = 0.0f;
                                      rotation = 0.0f;
                                      draw_pos = center;
                                      draw_obj = Flion_Img;
                                      
                                      // reset the grow flag and the titles
                                      grow_flag = true;
                                      title1 = false;
                                      title2 = false;
                                      titleDelay = 0;
                                  }
                                  else if (gk.input.key_pressed(16))
                                  {
                                      end_program();
                                  }
                                  break;
            // play again (Y/N)
            case STATE_END      : if (gk.input.key_pressed(49))
                                  {
                                      end_program();
                                  }
                                  else if (gk.input.key_pressed(21))
                                  {
                                      // reset the background and state
                                      background = 0xFFFFFFFF;
                                      game_state = STATE_INIT;
                                      
                                      // reset the image's properties
                                      scale = 0.0f;
                                      rotation = 0.0f;
                                      draw_pos = center;
                                      draw_obj = Flion_Img;
                                      
                                      // reset the grow flag and the titles
                                      grow_flag = true;
                                      title1 = false;
                                      title2 = false;
                                      titleDelay = 0;
                                  }
                                  break;
        } /* switch (game_state) done */
    } /* method key_typed done */
    
    /****************** UPDATING METHODS FOR ALL THE GAME STATES *************/
    
    /**
     * Updates the init state, which is the default intro and also serves as
     * the reset state for the whole game.
     */
    public void update_init_state()
    {
        // Code that grows and then shrinks the intro logo
        if ((scale < 1) && (grow_flag))
        {
            // scale grows by 0.01 per update to 1, about 100 updates. The checks below then shrink
            // it back to 0.5, about 50 more, before the first title appears.
            scale += 0.01;
        }
        if (scale >= 1)
        {
            grow_flag = false;
        }
        if ((scale > 0.5f) && (grow_flag == false))
        {
            scale -= 0.01;
        }
        if ((scale <= 0.5f) && (grow_flag == false))
        {
            title1 = true;
        }
        if (title1)
        {
            // The second title appears 30 updates after the first.
            if (titleDelay >= 30)
            {
                title2 = true;
            }
            else
            {
                titleDelay++;
            }
        }
        
        //If the theme song stops, start it back up.
        if (!DamageControl.is_playing())
        {
            DamageControl.play();
        }
        
        // Reinitialize the variables (board, choices, etc.)
        if (!game_init)
        {
            for (int col = 0; col < 10; col++)
            {
                for (int row = 0; row < 10; row++)
                {
                    grid_player[col][row] = STATE_EMPTY;
                    grid_AI[col][row] = STATE_EMPTY;
                } /* for (int row = 0; row < 10; row++) done */
            } /* for (int col = 0; col < 10; col++) done */

            // choice lists every cell 0..99 for update_AI_state to draw from without repeats.
            for (int i = 0; i < 100; i++)
            {
                choice[i] = i;
            } /* for (int i = 0; i < 100; i++) done */

            choices = 100;
            
            // reinitialize the conditions of all the ships
            carrierAI_sunk = false;
            battleshipAI_sunk = false;
            seawolfAI_sunk = false;
            submarineAI_sunk = false;
            patrolAI_sunk = false;

            carrierPL_sunk = false;
            battleshipPL_sunk = false;
            seawolfPL_sunk = false;
            submarinePL_sunk = false;
            patrolPL_sunk = false;
            
            // set placement back to the carrier, and drop a click left from the last game
            place = STATE_CARRIER;
            clickX = 0;
        }
    } /* method update_init_state done */
    
    public void update_player_state()
    {
        // checks to see if it's time for more sonar sounds
        if(tick == cycles)
        {
            tick = 1;
            sonar.play();
        }
        else
        {
            tick++;
        }
        
        // clear the background first
        background = 0xFF000000;
        
        // check if the player has shot
        if (!shot)
        {
            return;
        }
        
        // Divide the coords by the width of each square (25), rounding down, so a click left of or
        // above the board gives a negative col or row. The edges are those the target snaps to.
        int col = Math.floorDiv(clickX - 404, 25);
        int row = Math.floorDiv(clickY - 50, 25);
        
        // ignore clicks outside the AI's board
        if ((col < 0) || (row < 0) || (col >= 10) || (row >= 10))
        {
            return;
        }
        
        // if the space holds a ship
        if (grid_AI[col][row] == STATE_SHIP)
        {
			bomb.play();
			// wait for the bomb sound to finish
			while(bomb.is_playing()){}
			blooey.play();
            grid_AI[col][row] = STATE_HIT;
			//wait for the sound to finish before switching states
			while(blooey.is_playing()){}
			game_state = STATE_AI;
            // hitting the last of the AI's ship cells ends the game
            if (!ships_left(grid_AI))
            {
                game_state = STATE_END;
            }
        }
        else if (grid_AI[col][row] == STATE_EMPTY) // if it's empty
        {
			bomb.play();
			//wait for the bomb sound to finish
			while(bomb.is_playing()){}
            grid_AI[col][row] = STATE_SPLASH;
			game_state = STATE_AI;
        }
        else if (grid_AI[col][row] == STATE_SPLASH)
        {
        }
        else if (grid_AI[col][row] == STATE_HIT)
        {
        }
    } /* method update_player_state done */
    
    /**
    * Handles the AI's move and selecting the target.
    */
    public void update_AI_state()
    {
        // checks to see if it's time for more sonar sounds
        if(tick == cycles)
        {
            tick = 1;
            sonar.play();
        }
        else
        {
            tick++;
        }
        
        // clear the background
        background = 0xFF000000;
        
        // if all the AI's choices are made, and it's game over, go to end
        // state
        if (choices == 0)
        {
            game_state = STATE_END;
            return;
        }
        
        // Takes a random element from the list of possible tiles, and puts
        // it into the target
        int pick = rand.nextInt(choices);
        int cell = choice[pick];
        
        // shift all the elements to fill the empty space
        for (int i = pick + 1; i < choices; i++)
        {
            choice[i-1] = choice[i];
        } /* for (int i = pick + 1; i < choices; i++) done */
        
        //  and chop off one of the empty choices
        choices--;
        
        // nothing more to do until the player has shot
        if (!shot)
        {
            return;
        }
        
        // convert the cell index into grid coordinates
        int col = cell % 10;
        int row = cell / 10;
        
        // if the ranges are out of bounds
        if ((col < 0) || (row < 0) || (col >= 10) || (row >= 10))
        {
            return;
        }
        
        if (grid_player[col][row] == STATE_SHIP)
        {
			bomb.play();
			// wait for the bomb sound to finish
			while(bomb.is_playing()){}
			blooey.play();
            grid_player[col][row] = STATE_HIT;
			//wait for the sound to finish before switching states
			while(blooey.is_playing()){}
			game_state = STATE_PLAYER;
            // hitting the last of the player's ship cells ends the game
            if (!ships_left(grid_player))
            {
                game_state = STATE_END;
            }
        }
        else if (grid_player[col][row] == STATE_EMPTY) // if it's empty
        {
			bomb.play();
			
            grid_player[col][row] = STATE_SPLASH;
			//wait for the bomb sound to finish
			while(bomb.is_playing()){}
			game_state = STATE_PLAYER;
        }
    } /* method update_AI_state done */
    
    /**
     * Handles the setup state when a player is placing his or her ships.
     */
    public void update_player_setup_state()
    {
        // remove the background
        background = 0xFF000000;
        
        // a click left of or above the player's board places nothing
        if ((this.clickX < 150) || (this.clickY < 50))
        {
            this.clickX = 0;
            return;
        }
        
        // for the first ship, see if the space is valid
        // CARRIER - 5 tiles
        if ((place == STATE_CARRIER) && (clickX != 0))
        {
            // The player board's edge is taken as x=150, y=50, with 25 pixels per cell. A click at
            // (212, 130) gives col 2, row 3.
            int col = (this.clickX - 150) / 25;
            int row = (this.clickY - 50) / 25;

            // clicked on the left mouse button
            if ((this.clickVert) && (row < 6) && (col < 10))
            {
                // set the Carrier position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                // The ship's coordinate is its pixel offset inside the board. Col 2, row 3 gives
                // (50, 75), which the draw code shifts by (147, 50).
                carrierPL = new gkCoord(col * 25, row * 25);
                carrierPL_img = carrierv;
                
                // extend the Carrier down a specific amount
                grid_player[col][row+1] = STATE_SHIP;
                grid_player[col][row+2] = STATE_SHIP;
                grid_player[col][row+3] = STATE_SHIP;
                grid_player[col][row+4] = STATE_SHIP;
                
                // we have placed the first ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
            // any other mouse click
            else if ((!this.clickVert) && (row < 10) && (col < 6))
            {
                // set the Carrier position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                carrierPL = new gkCoord(col * 25, row * 25);
                carrierPL_img = carrier;
                
                // extend the Carrier across a specific amount
                grid_player[col+1][row] = STATE_SHIP;
                grid_player[col+2][row] = STATE_SHIP;
                grid_player[col+3][row] = STATE_SHIP;
                grid_player[col+4][row] = STATE_SHIP;
                
                // we have placed the first ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
            // anything else has to try again
            else
            {
                // clear statements
                this.clickX = 0;
            }
        }
        
        // BATTLESHIP - 4 tiles
        if ((place == STATE_BATTLESHIP) && (this.clickX != 0))
        {
            int col = (this.clickX - 150) / 25;
            int row = (this.clickY - 50) / 25;

            // clicked on the left mouse button
            if ((this.clickVert) && (row < 7) && (col < 10))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col][row+1] == STATE_SHIP) ||
                    (grid_player[col][row+2] == STATE_SHIP) ||
                    (grid_player[col][row+3] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Battleship position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                battleshipPL = new gkCoord(col * 25, row * 25);
                battleshipPL_img = battleshipv;
                
                // extend the Battleship down a specific amount
                grid_player[col][row+1] = STATE_SHIP;
                grid_player[col][row+2] = STATE_SHIP;
                grid_player[col][row+3] = STATE_SHIP;
                
                // we have placed the second ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
            // any other mouse click
            else if ((!this.clickVert) && (row < 10) && (col < 7))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col+1][row] == STATE_SHIP) ||
                    (grid_player[col+2][row] == STATE_SHIP) ||
                    (grid_player[col+3][row] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Battleship position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                battleshipPL = new gkCoord(col * 25, row * 25);
                battleshipPL_img = battleship;
                
                // extend the Battleship across a specific amount
                grid_player[col+1][row] = STATE_SHIP;
                grid_player[col+2][row] = STATE_SHIP;
                grid_player[col+3][row] = STATE_SHIP;
                
                // we have placed the second ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
        }

        // SEAWOLF - 4 tiles
        if ((place == STATE_SEAWOLF) && (this.clickX != 0))
        {
            int col = (this.clickX - 150) / 25;
            int row = (this.clickY - 50) / 25;

            // clicked on the left mouse button
            if ((this.clickVert) && (row < 7) && (col < 10))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col][row+1] == STATE_SHIP) ||
                    (grid_player[col][row+2] == STATE_SHIP) ||
                    (grid_player[col][row+3] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Seawolf position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                seawolfPL = new gkCoord(col * 25, row * 25);
                seawolfPL_img = seawolfv;
                
                // extend the Seawolf down a specific amount
                grid_player[col][row+1] = STATE_SHIP;
                grid_player[col][row+2] = STATE_SHIP;
                grid_player[col][row+3] = STATE_SHIP;
                
                // we have placed the third ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
            // any other mouse click
            else if ((!this.clickVert) && (row < 10) && (col < 7))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col+1][row] == STATE_SHIP) ||
                    (grid_player[col+2][row] == STATE_SHIP) ||
                    (grid_player[col+3][row] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Seawolf position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                seawolfPL = new gkCoord(col * 25, row * 25);
                seawolfPL_img = seawolf;
                
                // extend the Seawolf across a specific amount
                grid_player[col+1][row] = STATE_SHIP;
                grid_player[col+2][row] = STATE_SHIP;
                grid_player[col+3][row] = STATE_SHIP;
                
                // we have placed the third ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
        }
        
        // SUBMARINE - 3 tiles
        if ((place == STATE_SUBMARINE) && (this.clickX != 0))
        {
            int col = (this.clickX - 150) / 25;
            int row = (this.clickY - 50) / 25;

            // clicked on the left mouse button
            if ((this.clickVert) && (row < 8) && (col < 10))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col][row+1] == STATE_SHIP) ||
                    (grid_player[col][row+2] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Submarine position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                submarinePL = new gkCoord(col * 25, row * 25);
                submarinePL_img = submarinev;
                
                // extend the Submarine down a specific amount
                grid_player[col][row+1] = STATE_SHIP;
                grid_player[col][row+2] = STATE_SHIP;
                
                // we have placed the fourth ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
            // any other mouse click
            else if ((!this.clickVert) && (row < 10) && (col < 8))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col+1][row] == STATE_SHIP) ||
                    (grid_player[col+2][row] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Submarine position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                submarinePL = new gkCoord(col * 25, row * 25);
                submarinePL_img = submarine;
                
                // extend the Submarine across a specific amount
                grid_player[col+1][row] = STATE_SHIP;
                grid_player[col+2][row] = STATE_SHIP;
                
                // we have placed the fourth ship
                place++;
                
                // clear statements
                this.clickX = 0;
            }
        }
        
        // PATROL - 2 tiles
        if ((place == STATE_PATROL) && (this.clickX != 0))
        {
            int col = (this.clickX - 150) / 25;
            int row = (this.clickY - 50) / 25;

            // clicked on the left mouse button
            if ((this.clickVert) && (row < 9) && (col < 10))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col][row+1] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Patrol position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                patrolPL = new gkCoord(col * 25, row * 25);
                patrolPL_img = patrolv;
                
                // extend the Patrol down a specific amount
                grid_player[col][row+1] = STATE_SHIP;
                
                // we have placed the fifth ship
                this.game_state = STATE_PLAYER;
                
                // clear statements
                this.clickX = 0;
                // Setup clicks also set shot. Clearing it makes the first player turn wait for a
                // new click.
                this.shot = false;
                this.DamageControl.stop();
            }
            // any other mouse click
            else if ((!this.clickVert) && (row < 10) && (col < 9))
            {
                // check to make sure there is no ship in the way
                if ((grid_player[col][row] == STATE_SHIP) ||
                    (grid_player[col+1][row] == STATE_SHIP))
                {
                    this.clickX = 0;
                    return;
                }
                
                // set the Patrol position toward the mouse
                grid_player[col][row] = STATE_SHIP;
                patrolPL = new gkCoord(col * 25, row * 25);
                patrolPL_img = patrol;
                
                // extend the Patrol across a specific amount
                grid_player[col+1][row] = STATE_SHIP;
                
                // we have placed the fifth ship
                this.game_state = STATE_PLAYER;
                
                // clear statements
                this.clickX = 0;
                this.shot = false;
                this.DamageControl.stop();
            }
        }
    } /* method update_player_setup_state done */
    
    /**
     * This method simulates the AI's placement of Battleships, and places them
     * randomly throughout the board.
     */
    public void update_AI_setup_state()
    {
        // remove the background
        background = 0xFF000000;
        
        // randomly place all the AI's ships
        // All five AI ships are placed within this one update call before the switch to
        // STATE_SETUP_P. y is 0..4, so y+4 stays at most 9. The grid is empty at this point, so
        // the carrier needs no overlap check.
        int x = rand.nextInt(10);
        int y = rand.nextInt(5);
        int px;
        int py;
        
        // A coin flip picks the direction. The horizontal branch swaps the indexes so the five
        // cells run along the first index instead of the second.
        if (rand.nextInt(2) == 1)
        {
            // set the Carrier position
            grid_AI[x][y] = STATE_SHIP;
            carrierAI = new gkCoord(x * 25, y * 25);
            carrierAI_img = carrierv;
            
            // extend the Carrier down a specific amount
            grid_AI[x][y+1] = STATE_SHIP;
            grid_AI[x][y+2] = STATE_SHIP;
            grid_AI[x][y+3] = STATE_SHIP;
            grid_AI[x][y+4] = STATE_SHIP;
        }
        else
        {
            // set the Carrier position
            grid_AI[y][x] = STATE_SHIP;
            carrierAI = new gkCoord(y * 25, x * 25);
            carrierAI_img = carrier;
            
            // extend the Carrier across a specific amount
            grid_AI[y+1][x] = STATE_SHIP;
            grid_AI[y+2][x] = STATE_SHIP;
            grid_AI[y+3][x] = STATE_SHIP;
            grid_AI[y+4][x] = STATE_SHIP;
        }
        
        // Retries with fresh random values until all four cells are free. py is 0..5, so py+3
        // stays at most 8.
        while (true) // Loop until the ship
        {            // has been placed
            px = rand.nextInt(10);
            py = rand.nextInt(6);
            if (rand.nextInt(2) == 1)
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[px][py] == STATE_SHIP) ||
                    (grid_AI[px][py+1] == STATE_SHIP) ||
                    (grid_AI[px][py+2] == STATE_SHIP) ||
                    (grid_AI[px][py+3] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Battleship position
                grid_AI[px][py] = STATE_SHIP;
                battleshipAI = new gkCoord(px * 25, py * 25);
                battleshipAI_img = battleshipv;
                
                // extend the Battleship down a specific amount
                grid_AI[px][py+1] = STATE_SHIP;
                grid_AI[px][py+2] = STATE_SHIP;
                grid_AI[px][py+3] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            else
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[py][px] == STATE_SHIP) ||
                    (grid_AI[py+1][px] == STATE_SHIP) ||
                    (grid_AI[py+2][px] == STATE_SHIP) ||
                    (grid_AI[py+3][px] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Battleship position
                grid_AI[py][px] = STATE_SHIP;
                battleshipAI = new gkCoord(py * 25, px * 25);
                battleshipAI_img = battleship;
                
                // extend the Battleship across a specific amount
                grid_AI[py+1][px] = STATE_SHIP;
                grid_AI[py+2][px] = STATE_SHIP;
                grid_AI[py+3][px] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            
        }
        
        // Same placement rule as the battleship: retry until four free cells are found, with py+3
        // at most 8.
        while (true)
        {
            px = rand.nextInt(10);
            py = rand.nextInt(6);
            if (rand.nextInt(2) == 1)
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[px][py] == STATE_SHIP) ||
                    (grid_AI[px][py+1] == STATE_SHIP) ||
                    (grid_AI[px][py+2] == STATE_SHIP) ||
                    (grid_AI[px][py+3] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Seawolf position
                grid_AI[px][py] = STATE_SHIP;
                seawolfAI = new gkCoord(px * 25, py * 25);
                seawolfAI_img = seawolfv;
                
                // extend the Seawolf down a specific amount
                grid_AI[px][py+1] = STATE_SHIP;
                grid_AI[px][py+2] = STATE_SHIP;
                grid_AI[px][py+3] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            else
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[py][px] == STATE_SHIP) ||
                    (grid_AI[py+1][px] == STATE_SHIP) ||
                    (grid_AI[py+2][px] == STATE_SHIP) ||
                    (grid_AI[py+3][px] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Seawolf position
                grid_AI[py][px] = STATE_SHIP;
                seawolfAI = new gkCoord(py * 25, px * 25);
                seawolfAI_img = seawolf;
                
                // extend the Seawolf across a specific amount
                grid_AI[py+1][px] = STATE_SHIP;
                grid_AI[py+2][px] = STATE_SHIP;
                grid_AI[py+3][px] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            
        }
        
        // py is 0..6, so the third cell at py+2 stays at most 8.
        while (true)
        {
            px = rand.nextInt(10);
            py = rand.nextInt(7);
            if (rand.nextInt(2) == 1)
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[px][py] == STATE_SHIP) ||
                    (grid_AI[px][py+1] == STATE_SHIP) ||
                    (grid_AI[px][py+2] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Submarine position
                grid_AI[px][py] = STATE_SHIP;
                submarineAI = new gkCoord(px * 25, py * 25);
                submarineAI_img = submarinev;
                
                // extend the Submarine down a specific amount
                grid_AI[px][py+1] = STATE_SHIP;
                grid_AI[px][py+2] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            else
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[py][px] == STATE_SHIP) ||
                    (grid_AI[py+1][px] == STATE_SHIP) ||
                    (grid_AI[py+2][px] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Submarine position
                grid_AI[py][px] = STATE_SHIP;
                submarineAI = new gkCoord(py * 25, px * 25);
                submarineAI_img = submarine;
                
                // extend the Submarine across a specific amount
                grid_AI[py+1][px] = STATE_SHIP;
                grid_AI[py+2][px] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
        }
        
        // py is 0..7, so the second cell at py+1 stays at most 8.
        while (true)
        {
            px = rand.nextInt(10);
            py = rand.nextInt(8);
            if (rand.nextInt(2) == 1)
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[px][py] == STATE_SHIP) ||
                    (grid_AI[px][py+1] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Patrol position
                grid_AI[px][py] = STATE_SHIP;
                patrolAI = new gkCoord(px * 25, py * 25);
                patrolAI_img = patrolv;
                
                // extend the Patrol down a specific amount
                grid_AI[px][py+1] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
            else
            {
                // check to make sure there is no ship in the way
                if ((grid_AI[py][px] == STATE_SHIP) ||
                    (grid_AI[py+1][px] == STATE_SHIP))
                {
                    continue;
                }
                
                // set the Patrol position
                grid_AI[py][px] = STATE_SHIP;
                patrolAI = new gkCoord(py * 25, px * 25);
                patrolAI_img = patrol;
                
                // extend the Patrol across a specific amount
                grid_AI[py+1][px] = STATE_SHIP;
                
                // break out of the loop
                break;
            }
        }
        
        // move on to the player's placements
        game_state = STATE_SETUP_P;
    } /* method update_AI_setup_state done */
    
    /**
     * Here is where the game ends, whether it's a player win or the AI does
     * the honors.  It can be played again, or the user may choose to quit.
     */
    public void update_end_state()
    {
        
    } /* method update_end_state done */
    
    /**
     * Tells whether a grid still holds a ship cell that has not been hit.
     */
    public boolean ships_left(int[][] grid)
    {
        for (int col = 0; col < 10; col++)
        {
            for (int row = 0; row < 10; row++)
            {
                if (grid[col][row] == STATE_SHIP)
                {
                    return true;
                }
            } /* for (int row = 0; row < 10; row++) done */
        } /* for (int col = 0; col < 10; col++) done */
        return false;
    } /* method ships_left done */
    
    /**
     * Informs the user that the game's paused with three options.
     */
    public void update_pause_state()
    {
        
    } /* method update_pause_state done */
    
    /********************* DRAWING METHODS FOR ALL THE GAME STATES ***********/
    
    /**
     * Draws the intro screen and adds some cheesy lines of text.
     */
    public void draw_init_state()
    {
        gk.gfx.cls(background);
        draw_obj.draw_scale(draw_pos, scale);
        if (title1)
        {
            systemfnt.set_color(0xFF00FF00);
            systemfnt.set_scale(3.0);
            systemfnt.draw_center(titleStr1,400,20);
        }
        if (title2)
        {
            systemfnt.set_color(0xFF000000);
            systemfnt.set_scale(1.5);
            systemfnt.draw_center(titleStr2,400,80);
            systemfnt.set_color(0xFFFF0000);
            systemfnt.set_scale(7);
            systemfnt.draw_center(titleStr3,400,460);
        }
    } /* method draw_init_state done */
    
    /**
     * Draws both grids, the shot prompt and the target under the mouse on
     * the AI's grid.
     */
    public void draw_player_state()
    {
        // draw the two game boards first
        draw_game_board();
        systemfnt.draw_center(shootPromptStr, 400, 5);
        
        //draw the current state of our game board
        draw_board_state();
        
        // target stuff
        int mouse_x = gk.input.mouse_x;
        int mouse_y = gk.input.mouse_y;
        
        // The bounds are strict, so x 405..653 and y 50..299 count as over the AI board.
        if ((mouse_x > 404) && (mouse_x < 654) && (mouse_y > 49) && (mouse_y < 300))
        {
            // This snaps the target to the cell's draw position. x = 430 gives ((430-404)/25)*25 +
            // 416 = 441, the x at which column 1 of the AI board is drawn.
            int px = ((mouse_x - 404) / 25) * 25 + 416;
            int py = ((mouse_y - 50) / 25) * 25 + 63;
            target.draw(px,py);
        }
    } /* method draw_player_state done */
    
    /**
     * Draws both grids while the AI selects its target.
     */
    public void draw_AI_state()
    {
        // draw the two game boards first
        draw_game_board();
        systemfnt.draw_center(moveAIStr, 400, 5);
        
        //draw the current state of our game board
        draw_board_state();
    } /* method draw_AI_state done */
    
    public void draw_game_board()
    {
        gk.gfx.cls(background);
        systemfnt.set_color(0xFF0000FF);
        systemfnt.set_scale(1);
        
        // Draw both of our game boards
        for (int col = 0; col < 10; col++)
        {
            for (int row = 0; row < 10; row++)
            {
                // The player board starts at x=160 and the AI board at x=416, both at y=63.
                water.draw(col * 25 + 160, row * 25 + 63);
                water.draw(col * 25 + 416, row * 25 + 63);
            } /* for (int row = 0; row < 10; row++) done */
        } /* for (int col = 0; col < 10; col++) done */
    } /* method draw_game_board done */
    
    /**
     * Updates the board state, drawing the splash and smoke elements.
     */
    public void draw_board_state()
    {
        // draw a solid ship first
        carrierPL_img.draw((int)carrierPL.get_x() + 147, (int)carrierPL.get_y() + 50);
        battleshipPL_img.draw((int)battleshipPL.get_x() + 147, (int)battleshipPL.get_y() + 50);
        seawolfPL_img.draw((int)seawolfPL.get_x() + 147, (int)seawolfPL.get_y() + 50);
        submarinePL_img.draw((int)submarinePL.get_x() + 147, (int)submarinePL.get_y() + 50);
        patrolPL_img.draw((int)patrolPL.get_x() + 147, (int)patrolPL.get_y() + 50);
        
        for (int col = 0; col < 10; col++)
        {
            for (int row = 0; row < 10; row++)
            {
                // draw the player's board next
                switch(grid_player[col][row])
                {
                    case STATE_SPLASH   : splash.draw(col * 25 + 160, row * 25 + 63);
                                          break;
                    // fire or firex is picked at random on every redraw, so a hit cell flickers
                    // between the two images.
                    case STATE_HIT      : if (rand.nextBoolean())
                                          {
                                              fire.draw(col * 25 + 160, row * 25 + 63);
                                          }
                                          else
                                          {
                                              firex.draw(col * 25 + 160, row * 25 + 63);
                                          } /* else done */
                                          break;
                } /* switch (grid_player[col][row]) done */
                
                // draw the AI's board next
                switch(grid_AI[col][row])
                {
                    case STATE_SPLASH   : splash.draw(col * 25 + 416, row * 25 + 63);
                                          break;
                    case STATE_HIT      : if (rand.nextBoolean())
                                          {
                                              fire.draw(col * 25 + 416, row * 25 + 63);
                                          }
                                          else
                                          {
                                              firex.draw(col * 25 + 416, row * 25 + 63);
                                          } /* else done */
                                          break;
                } /* switch (grid_AI[col][row]) done */
            } /* for (int row = 0; row < 10; row++) done */
        } /* for (int col = 0; col < 10; col++) done */
    } /* for method draw_board_state done */
    
    /**
     * Draws the game boards with the player's ships placed so far, the name
     * of the next ship to place and the target under the mouse.
     */
    public void draw_player_setup_state()
    {
        // draw the game boards
        draw_game_board();
        systemfnt.draw_center(placementStr, 400, 5);
        
        // display the player's ships placed so far
        switch(this.place)
        {
            case STATE_CARRIER    : systemfnt.draw_center("Place your Carrier", 400, 20);
                                    break;
            case STATE_BATTLESHIP : systemfnt.draw_center("Place your Battleship", 400, 20);
                                    // draw the first ship
                                    carrierPL_img.draw((int)carrierPL.get_x() + 147, (int)carrierPL.get_y() + 50);
                                    break;
            case STATE_SEAWOLF    : systemfnt.draw_center("Place your Seawolf", 400, 20);
                                    // draw the first two ships
                                    carrierPL_img.draw((int)carrierPL.get_x() + 147, (int)carrierPL.get_y() + 50);
                                    battleshipPL_img.draw((int)battleshipPL.get_x() + 147, (int)battleshipPL.get_y() + 50);
                                    break;
            case STATE_SUBMARINE  : systemfnt.draw_center("Place your Submarine", 400, 20);
                                    // draw the first three ships
                                    carrierPL_img.draw((int)carrierPL.get_x() + 147, (int)carrierPL.get_y() + 50);
                                    battleshipPL_img.draw((int)battleshipPL.get_x() + 147, (int)battleshipPL.get_y() + 50);
                                    seawolfPL_img.draw((int)seawolfPL.get_x() + 147, (int)seawolfPL.get_y() + 50);
                                    break;
            case STATE_PATROL     : systemfnt.draw_center("Place your Patrol Boat", 400, 20);
                                    // draw the first four ships
                                    carrierPL_img.draw((int)carrierPL.get_x() + 147, (int)carrierPL.get_y() + 50);
                                    battleshipPL_img.draw((int)battleshipPL.get_x() + 147, (int)battleshipPL.get_y() + 50);
                                    seawolfPL_img.draw((int)seawolfPL.get_x() + 147, (int)seawolfPL.get_y() + 50);
                                    submarinePL_img.draw((int)submarinePL.get_x() + 147, (int)submarinePL.get_y() + 50);
                                    break;
        }
        
        // target stuff
        int mouse_x = gk.input.mouse_x;
        int mouse_y = gk.input.mouse_y;
        
        // Same snapping as in draw_player_state, but against the player board. x = 212 gives
        // ((212-150)/25)*25 + 160 = 210, the draw x of column 2. The edges are those the
        // setup's clicks are counted from.
        if ((mouse_x > 149) && (mouse_x < 399) && (mouse_y > 49) && (mouse_y < 300))
        {
            int px = ((mouse_x - 150) / 25) * 25 + 160;
            int py = ((mouse_y - 50) / 25) * 25 + 63;
            target.draw(px,py);
        }
    } /* method draw_player_setup_state done */
    
    /**
     * Draws something to indicate to the player that the AI's ships are being
     * placed on the board.
     */
    public void draw_AI_setup_state()
    {
        gk.gfx.cls(background);
        systemfnt.set_color(0xFF0000FF);
        systemfnt.set_scale(1);
        systemfnt.draw_center(setupAIStr, 400, 300);
    } /* method draw_AI_setup_state done */
    
    /**
     * Draws text to indicate that the game's over and a prompt to either
     * quit the game or restart.
     */
    public void draw_end_state()
    {
        gk.gfx.cls(background);
        systemfnt.set_color(0xFF0000FF);
        systemfnt.set_scale(1);
        systemfnt.draw_center(endStr1, 400, 300);
        systemfnt.draw_center(endStr2, 400, 330);
    } /* method draw_end_state done */
    
    /**
     * Draws two lines informing the player that the game's been paused.
     */
    public void draw_pause_state()
    {
        gk.gfx.cls(background);
        systemfnt.set_color(0xFF0000FF);
        systemfnt.set_scale(1);
        systemfnt.draw_center(pauseStr1, 400, 300);
        systemfnt.draw_center(pauseStr2, 400, 330);
    } /* method draw_pause_state done */
    
    /****************** API Utility Methods **************************/
    
    public void error_state()
    {
        // The error message is drawn for cycles updates before the program ends.
        if(tick == cycles)
        {
            tick = 1;
            end_program();
        }
        else
        {
            tick++;
        }
        gk.gfx.cls(0xFF0000FF);
        systemfnt.set_color(0xFF000000);
        systemfnt.set_scale(1);
        systemfnt.draw_center(errorStr, 400, 300);
    }
    
} /* Class Project2 done */
