package com.pi.ioc;

public final class R
{
    private R()
    {
    }
}
