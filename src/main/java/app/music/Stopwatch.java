/*
 * Measures elapsed wall-clock milliseconds across repeated start and stop cycles, with every field
 * change made under the instance lock so start, stop, reset and toString see a consistent
 * startTime, elapsedTime and running. stop adds the current run to elapsedTime, and toString in
 * mode 0 also counts a run still in progress.
 */
package app.music;

import java.util.Arrays;

public final class Stopwatch{
    public long startTime;

    public long elapsedTime;

    public boolean running;
    public final int mode;

public Stopwatch(int mode) {
        this.mode = mode;
    }

    public final void stop(){
        synchronized (this){
        long currentTime = System.currentTimeMillis();
        long lastElapsedTime = this.elapsedTime;
        // The new run is added to earlier time rather than replacing it: with elapsedTime 500, a
        // start at 1000 and a stop at 1300, the result is 800.
        long _res = currentTime-startTime+lastElapsedTime;

        this.elapsedTime = _res;
        this.running = false;
    }
    }

    public final void reset(){
        synchronized (this){
        this.startTime = 0L;
        this.elapsedTime = 0L;
        this.running = false;
    }
    }

    public final void start(){
        synchronized (this){
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }
    }


    @Override
    public final String toString() {
        // Only mode 0 prints the time; any other mode falls back to Object.toString.
        switch (this.mode){
            case 0:
        long elapsedMillis;
        synchronized (this){
        boolean isRunning = this.running;
        long timeAdded = 0L;
        if (isRunning){
        long curTime = System.currentTimeMillis();
        timeAdded = curTime-this.startTime;
    }

        elapsedMillis = this.elapsedTime+timeAdded;
    }
                String format = "%d millis";
                Object _res = elapsedMillis;
                Object[] args = new Object[]{_res};
                String _fmt = String.format(format, Arrays.copyOf(args, args.length));
                return _fmt;
            default:
                return super.toString();
    }
    }
}
