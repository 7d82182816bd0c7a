/*
 * Orders carousel items by ascending priority and, when priorities tie, by creation time with the
 * newest first.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.Comparator;

public class CommonCarouseltemDetailsComparator implements Comparator<CommonCarouseltemDetails> {
    @Override
    public int compare(CommonCarouseltemDetails carouseltemDetails1, CommonCarouseltemDetails carouseltemDetails2) {
        // Plain subtraction: priorities 1 and 3 give -2, placing priority 1 first.
        int priorityDiff = carouseltemDetails1.getPriority() - carouseltemDetails2.getPriority();
        if(priorityDiff != 0)
            return priorityDiff;
        // Negated so a later date sorts earlier; items whose date cannot be parsed get the current
        // time from getCreated and so sort as newest among their priority.
        return -(carouseltemDetails1.getCreated().compareTo(carouseltemDetails2.getCreated()));
    }
}
