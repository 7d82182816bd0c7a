/*
 * Holds the three icon composables that FabMenu passes to its rows. Each one fills a 40dp square,
 * so titles line up across rows. Two are plain images shifted down 2dp. The contest icon is a 24dp
 * image centred in a circle filled with contestIconBackground. All use a null contentDescription,
 * so accessibility services skip them and rely on the row text.
 */
package app.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import `in`.landeno.pregnancy.baby.app.R

object FabMenuIcons {
    /**
     * The padding is applied after size, so the drawable renders in the 38dp below the 2dp top
     * inset.
     */
    val createStoryIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.create_a_story),
            contentDescription = null,
            modifier = Modifier.size(40.dp).padding(top = 2.dp),
        )
    }

    val joinContestIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(40.dp).background(color = contestIconBackground, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The image is centred by the box's contentAlignment, which leaves 8dp of coloured
            // circle on each side.
            Image(
                painter = painterResource(R.drawable.ic_join_contest),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }

    val askAnythingIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ask_anything),
            contentDescription = null,
            modifier = Modifier.size(40.dp).padding(top = 2.dp)
        )
    }
}
