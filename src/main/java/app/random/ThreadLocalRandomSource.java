package app.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBackedSource {

    public final ThreadLocalStorage storage = new ThreadLocalStorage();

    @Override
    public Random getRandom() {
        Object obj = storage.get();
        l0.b_2.h(obj, "implStorage.get()");
        return (Random) obj;
    }

}
