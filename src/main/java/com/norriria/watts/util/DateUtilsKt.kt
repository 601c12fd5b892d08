package com.norriria.watts.util
