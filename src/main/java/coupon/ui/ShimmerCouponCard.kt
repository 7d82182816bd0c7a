/*
 * Draws a coupon card skeleton made of one square and four bars, all painted with the caller's
 * brush, so an animated brush makes every shape shimmer in step. The bar widths vary so the shapes
 * look like ragged text lines beside an image-sized block.
 */
package coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush

@Composable
fun ShimmerCouponCard(brush: Brush){
    Card {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 100 dp square sets the card's content height. The column beside it totals 68 dp
            // (16+8+12+4+12+4+12), so CenterVertically centers it with 16 dp above and below.
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .background(brush, shape = RoundedCornerShape(8.dp))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the column the width left after 116 dp (square plus spacer). Each
            // bar's fillMaxWidth fraction (0.6, 1, 0.4, 0.9) is taken of that remaining width.
            Column(modifier = Modifier.weight(1f)) {
                // The taller 16 dp bar reads as a heading line. The three 12 dp bars below read as
                // body lines.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .height(16.dp)
                        .background(brush, shape = RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(12.dp)
                        .background(brush, shape = RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .height(12.dp)
                        .background(brush, shape = RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(12.dp)
                        .background(brush, shape = RoundedCornerShape(4.dp))
                )
            }
        }
    }
}
