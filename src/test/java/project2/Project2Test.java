/*
 * Drives Project2 by hand in the order the window loop uses: each click or key goes through Input
 * to the app's own handlers, and the tests call update_game_state where the loop would run the
 * next frame. The player's board has its top-left at (150, 50) and the computer's at (406, 50),
 * with 25-pixel cells. Grids are indexed [column][row], and a cell is numbered row * 10 + column.
 * The helpers run the intro and setup so that each test starts from a known state. The tests read
 * fields directly, or by reflection when they are private.
 */
package project2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static project2.Project2.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pwgk.Input;
import pwgk.gkSound;

/**
 * Plays Project2 through its own updates, with the real data/res, as the window loop does.
 */
class Project2Test
{
    /**
     * PC scan codes, matching the rows that gkApp.scan_code maps, e.g. Q row from 16 gives R = 19,
     * Y = 21, P = 25.
     */
    static final int ESC = 1, MINUS = 12, EQUALS = 13, Q = 16, R = 19, Y = 21, P = 25, C = 46,
                     N = 49, A = 30;
    static final int LEFT = 0, RIGHT = 1;

    Project2 game;
    boolean ended;

    @BeforeEach
    void start_game()
    {
        // end_program is overridden so that quitting sets the ended flag instead of stopping a
        // loop that the test never runs.
        game = new Project2()
        {
            public void end_program()
            {
                ended = true;
            }
        };
        game.init();
        // One update after init stands for the first frame, as in gkApp.start.
        game.update_game_state();
    }

    void click(int x, int y, int button)
    {
        // The update after each click stands for the frame that follows the click in the loop.
        Input.click(game, x, y, button);
        game.update_game_state();
    }

    /** Clicks a cell of the player's board during setup. */
    void place(int col, int row, int button)
    {
        // Adds 12 to aim at the cell's centre, e.g. (1, 0) clicks (187, 62).
        click(150 + col * 25 + 12, 50 + row * 25 + 12, button);
    }

    /** Clicks a cell of the computer's board. */
    void shoot(int col, int row)
    {
        click(406 + col * 25 + 12, 50 + row * 25 + 12, LEFT);
    }

    /** Leaves the intro and places the player's fleet, up to the player's first turn. */
    void to_player_turn()
    {
        // Any click leaves the intro. The five placements fill 18 cells without crossing, and each
        // fits inside the board.
        click(400, 300, LEFT);
        place(0, 0, LEFT);
        place(1, 0, RIGHT);
        place(9, 0, LEFT);
        place(2, 5, RIGHT);
        place(9, 8, LEFT);
        assertEquals(STATE_PLAYER, game.game_state);
    }

    static int count(int[][] grid, int state)
    {
        int n = 0;
        for (int[] column : grid)
        {
            for (int cell : column)
            {
                n += (cell == state) ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Reads a private field of Project2 by name, for resources that have no public accessor.
     */
    static Object field(Project2 game, String name) throws ReflectiveOperationException
    {
        Field f = Project2.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(game);
    }

    @Test
    void leaving_the_intro_by_click_or_key_places_the_computers_fleet()
    {
        click(10, 10, RIGHT);
        assertEquals(STATE_SETUP_P, game.game_state);
        // Leaving the intro fills the computer's board at once with 18 ship cells, the same count
        // as the player's fleet.
        assertEquals(18, count(game.grid_AI, STATE_SHIP));

        // Starts from a fresh game to show that a key, like a click, leaves the intro. The key
        // needs an update after it, as a click does.
        start_game();
        Input.type(game, A);
        game.update_game_state();
        assertEquals(STATE_SETUP_P, game.game_state);
        assertEquals(18, count(game.grid_AI, STATE_SHIP));
    }

    @Test
    void setup_places_left_down_right_across_and_refuses_what_does_not_fit()
    {
        click(400, 300, LEFT);
        place(0, 0, LEFT);
        // A left click places the ship downward: the carrier at (0, 0) covers rows 0 to 4 of
        // column 0.
        assertEquals(STATE_SHIP, game.grid_player[0][4]);
        assertEquals(5, count(game.grid_player, STATE_SHIP));

        // Down from row 7, the 4-cell battleship would need rows 7 to 10, and row 10 is past the
        // edge.
        place(5, 7, LEFT);      // the battleship runs off the bottom
        place(0, 2, RIGHT);     // the battleship crosses the carrier
        assertEquals(5, count(game.grid_player, STATE_SHIP));
        assertEquals(STATE_SETUP_P, game.game_state);

        place(1, 0, RIGHT);
        // A right click places the ship across: from (1, 0) it covers columns 1 to 4.
        assertEquals(STATE_SHIP, game.grid_player[4][0]);
        assertEquals(9, count(game.grid_player, STATE_SHIP));
        place(9, 0, LEFT);
        place(2, 5, RIGHT);
        assertEquals(STATE_SETUP_P, game.game_state);
        place(9, 8, LEFT);
        assertEquals(18, count(game.grid_player, STATE_SHIP));
        assertEquals(STATE_PLAYER, game.game_state);
    }

    @Test
    void a_setup_click_off_the_board_places_nothing()
    {
        click(400, 300, LEFT);
        // x = 130 is left of the board, which starts at 150. y = 30 is above it, which starts at
        // 50.
        click(130, 100, LEFT);
        click(200, 30, RIGHT);
        assertEquals(0, count(game.grid_player, STATE_SHIP));
        place(0, 0, LEFT);
        assertEquals(5, count(game.grid_player, STATE_SHIP));
    }

    @Test
    void a_shot_marks_hit_or_splash_and_passes_the_turn_once()
    {
        to_player_turn();
        // These cells are set so that hit and splash do not depend on the random fleet.
        game.grid_AI[3][4] = STATE_SHIP;
        game.grid_AI[5][6] = STATE_EMPTY;

        shoot(3, 4);
        assertEquals(STATE_HIT, game.grid_AI[3][4]);
        assertEquals(STATE_AI, game.game_state);
        // One update is the computer's turn, which hands play back.
        game.update_game_state();
        assertEquals(STATE_PLAYER, game.game_state);

        shoot(3, 4);            // already shot
        assertEquals(STATE_PLAYER, game.game_state);
        // x = 392 lies on the player's board, which ends at 400, so it is not a shot.
        click(392, 160, LEFT);  // the player's own board
        assertEquals(STATE_PLAYER, game.game_state);

        shoot(5, 6);
        assertEquals(STATE_SPLASH, game.grid_AI[5][6]);
        assertEquals(STATE_AI, game.game_state);
    }

    @Test
    void the_computer_fires_once_at_a_cell_it_has_not_fired_at()
    {
        to_player_turn();
        shoot(0, 0);
        // Each column is cloned so that the snapshot keeps its values after the computer fires.
        int[][] before = new int[10][];
        for (int col = 0; col < 10; col++)
        {
            before[col] = game.grid_player[col].clone();
        }

        game.update_game_state();
        assertEquals(STATE_PLAYER, game.game_state);
        // Each shot takes one entry off the computer's list of cells still to choose.
        assertEquals(99, game.choices);
        int fired = -1;
        for (int col = 0; col < 10; col++)
        {
            for (int row = 0; row < 10; row++)
            {
                if (game.grid_player[col][row] != before[col][row])
                {
                    assertEquals(-1, fired, "fired at more than one cell");
                    // Encoded as row * 10 + column, the same numbering as the choice entries.
                    fired = row * 10 + col;
                    assertEquals(before[col][row] == STATE_SHIP ? STATE_HIT : STATE_SPLASH,
                                 game.grid_player[col][row]);
                }
            }
        }
        assertTrue(fired >= 0);
        for (int i = 0; i < game.choices; i++)
        {
            assertTrue(game.choice[i] != fired, "the cell fired at is still to choose");
        }
    }

    /** Marks every ship cell of a grid hit but the one at (col, row). */
    static void sink_all_but(int[][] grid, int col, int row)
    {
        // Every cell is marked as hit, water included, so the one ship cell left is the only one.
        for (int[] column : grid)
        {
            Arrays.fill(column, STATE_HIT);
        }
        grid[col][row] = STATE_SHIP;
    }

    @Test
    void sinking_either_fleet_ends_the_game_then_y_plays_again_and_n_quits()
    {
        to_player_turn();
        // Once this last ship cell is hit, no ship is left.
        sink_all_but(game.grid_AI, 7, 2);
        shoot(7, 2);
        assertEquals(STATE_END, game.game_state);
        Input.type(game, Y);
        game.update_game_state();
        assertEquals(STATE_INIT, game.game_state);
        // Y clears both boards, all 100 cells of each, before a new setup.
        assertEquals(100, count(game.grid_player, STATE_EMPTY));
        assertEquals(100, count(game.grid_AI, STATE_EMPTY));

        start_game();
        to_player_turn();
        sink_all_but(game.grid_player, 4, 6);
        // Leaving only this choice makes the computer's next shot hit the last ship cell.
        game.choice[0] = 6 * 10 + 4;
        game.choices = 1;
        shoot(0, 0);
        game.update_game_state();
        assertEquals(STATE_END, game.game_state);
        assertFalse(ended);
        Input.type(game, N);
        assertTrue(ended);
    }

    @Test
    void pause_continues_restarts_and_quits()
    {
        to_player_turn();
        Input.type(game, P);
        assertEquals(STATE_PAUSE, game.game_state);
        Input.type(game, P);
        Input.type(game, C);
        assertEquals(STATE_PLAYER, game.game_state);

        click(200, 100, LEFT);  // the player's own board, which a new setup must not take
        Input.type(game, P);
        // No update follows the P and R keys, so each key takes effect in its handler.
        Input.type(game, R);
        assertEquals(STATE_INIT, game.game_state);
        game.update_game_state();
        click(400, 300, LEFT);
        game.update_game_state();
        // The board click made before the restart places nothing in the new setup.
        assertEquals(0, count(game.grid_player, STATE_SHIP));

        Input.type(game, P);
        assertFalse(ended);
        Input.type(game, Q);
        assertTrue(ended);
    }

    @Test
    void volume_keys_step_by_a_tenth_within_0_and_1() throws ReflectiveOperationException
    {
        gkSound theme = (gkSound) field(game, "DamageControl");
        Input.type(game, EQUALS);
        // = at 1.0 keeps the volume at 1.0, and - lowers it by 0.1. The tolerance allows for
        // rounding as tenths add up.
        assertEquals(1.0, theme.volume, 1e-9);
        Input.type(game, MINUS);
        assertEquals(0.9, theme.volume, 1e-9);
        for (int i = 0; i < 12; i++)
        {
            Input.type(game, MINUS);
        }
        assertEquals(0.0, theme.volume, 1e-9);
        for (int i = 0; i < 12; i++)
        {
            Input.type(game, EQUALS);
        }
        assertEquals(1.0, theme.volume, 1e-9);
        // The volume keys do not leave the intro.
        assertEquals(STATE_INIT, game.game_state);
    }

    @Test
    void escape_quits()
    {
        Input.type(game, ESC);
        assertTrue(ended);
    }

    @Test
    void the_loader_traces_unknown_names_and_lines_and_goes_on(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("resourcedata.txt");
        // The name theme is not one the loader knows, so DamageControl stays null. The lines after
        // an unknown name still load.
        Files.writeString(file, "# a comment\n"
            + "resource water : /res/water.png flag : /res/water.png splash : /res/splash.png\n"
            + "resource fire : /res/fire.png flag : /res/fire.png\n"
            + "music theme : /res/theme.wav\n");
        // No init call here, so only the file's lines give the fields their values.
        Project2 loaded = new Project2();
        loaded.init_resources_from_file(file.toString());
        assertNotNull(field(loaded, "water"));
        assertNotNull(field(loaded, "splash"));
        assertNotNull(field(loaded, "fire"));
        assertNull(field(loaded, "DamageControl"));
    }
}
